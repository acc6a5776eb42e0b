/*
 * User subclass for analysts that adds a set of TrainingScore objects, stored and returned exactly
 * as given.
 */
package com.dravitor.photoupload.dao;

import java.util.Set;

public class Analyst extends User{

	private Set<TrainingScore> trainingScores;

	public Set<TrainingScore> getTrainingScores() {
		return trainingScores;
	}

	public void setTrainingScores(Set<TrainingScore> trainingScores) {
		this.trainingScores = trainingScores;
	}

	
}
