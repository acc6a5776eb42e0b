/*
 * Subclass of Reviewer that adds no fields or methods of its own.
 */
package com.dravitor.photoupload.dao;

public class Prereviewer extends Reviewer{
	
}
