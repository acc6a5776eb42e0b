/*
 * Static helpers used across the application: classpath properties loaded once that drive the
 * credit card mode checks, file and folder checks, ID and string cleanup, zip creation, checking
 * and extraction, running external commands, bit-mask status tests and request logging. Each
 * properties getter caches its Properties object in a static field on first call, and later calls
 * reuse that object. For a folder, zip(File,File) collects every file through getAllFiles and
 * names each entry relative to the folder through getZipEntryName, while unzip builds target paths
 * with padFileName. Both exec overloads drain the process output through readOutput before
 * waitFor, then close the process streams and destroy the process.
 */
package com.evronia.core.util;

import com.evronia.cloud.dao.Image;
import com.evronia.core.Constants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.CharUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.apache.log4j.Logger;

public class Utils {

	/**
	 * Shared logger. Most failures here are logged at info level and swallowed, so callers get a
	 * default result such as false, -1 or an empty value rather than an exception.
	 */
	protected static final Logger LOGGER = Logger.getLogger(Utils.class);
	
	/**
	 * Cached contents of /chc.config, null until getChcProperties first runs; the credit card mode
	 * checks read it.
	 */
	private static Properties CHC_PROPERTIES;
	/**
	 * Cached contents of /demo.config, null until getDemoProperties first runs.
	 */
	private static Properties DEMO_PROPERTIES;
	
	/**
	 * Private constructor; every member is static.
	 */
	private Utils() {
		
	}
	
	/**
	 * Loads /chc.config from the classpath on first call and returns the same Properties object
	 * afterwards. If loading fails, the empty or partly filled object stays cached, so later calls
	 * do not retry.
	 */
	public static Properties getChcProperties() {
		if(null == CHC_PROPERTIES) {
			CHC_PROPERTIES = new Properties();
			if(CHC_PROPERTIES.isEmpty()) {
				try {
					// A missing resource yields null here, which makes load throw; the catch below
					// logs it and the cached map stays empty.
					InputStream is = Utils.class.getResourceAsStream("/chc.config");
					CHC_PROPERTIES.load(is);
					is.close();
				} catch(Exception e){
					LOGGER.info("getChcProperties(): Properties fail: "+e.getMessage());
				}
			}
		}
		return CHC_PROPERTIES;
	}
	
	/**
	 * Same lazy load as getChcProperties, but for /demo.config. It is synchronized, so concurrent
	 * first calls build the map only once.
	 */
	public static synchronized Properties getDemoProperties() {
		if(null == DEMO_PROPERTIES) {
			DEMO_PROPERTIES = new Properties();
			if(DEMO_PROPERTIES.isEmpty()) {
				try {
					InputStream is = Utils.class.getResourceAsStream("/demo.config");
					DEMO_PROPERTIES.load(is);
					is.close();
				} catch(Exception e){
					LOGGER.info("getDemoProperties(): Properties fail: "+e.getMessage());
				}
			}
		}
		return DEMO_PROPERTIES;
	}
	
	/**
	 * 
	 * @param dir
	 * @return true if directory exists and can access without problem
	 */
	public static boolean checkDir(File dir){
		boolean result;
		
		// All three conditions must hold, so a missing, unreadable or non-folder path gives false.
		if(dir.exists() && dir.isDirectory() && dir.canRead()){
			result = true;
		}
		else{
			result = false;
		}
		
		return result;
	}
	
	/**
	 * 
	 * @param file
	 * @return true if is a file, exists and can access without problem
	 */
	public static boolean checkFile(File file){
		boolean result;
		
		// Any readable path that is not a directory counts as a file here.
		if(file.exists() && !file.isDirectory() && file.canRead()){
			result = true;
		}
		else{
			result = false;
		}
		return result;
	}
	/**
	 * 
	 * @param file
	 * @return list of file name in this folder
	 */
	public static List<String> getNameList(File file){
		// A null filetype means no filter, so every name is returned.
		return getNameList(file, null);
	}
	/**
	 * 
	 * @param file
	 * @param filetype
	 * @return list of file name having input file type 
	 */
	public static List<String> getNameList(File file, String filetype){
		
		List<String> result = new ArrayList<String>();
		// For a folder, only its direct children are listed, with no recursion. A readable single
		// file yields just its own name, and anything else yields an empty list.
		if(checkDir(file)){
			File[] tempFile = file.listFiles();
			int len = tempFile.length;
			for ( int i = 0; i < len; i++){
				String temp = tempFile[i].getName();
				if(StringUtils.isBlank(filetype)){
					result.add(temp);
				}
				else if (temp.endsWith(filetype)){
					result.add(temp);
				}
			}
		}
		else if (checkFile(file)){
			String temp = file.getName();
			if(StringUtils.isBlank(filetype)){
				result.add(temp);
			}
			else if (temp.endsWith(filetype)){
				result.add(temp);
			}
		}
		return result;
	}
	
	/**
	 * 
	 * @param str
	 * @return str without any non alphanumeric char
	 */
	public static String deleteNonAlphanumeric(String str){
		String result = null;
		
		// Blank input, whether null, empty or only whitespace, gives "" and never null.
		if(StringUtils.isNotBlank(str)){
			StringBuffer buf = new StringBuffer();
			char[] strArr = str.toCharArray();
			int len = strArr.length;
			for(int i = 0;i<len;i++){
				// Each char is tested on its own, and isAlphanumeric accepts Unicode letters and
				// digits, so "Zoë-01" becomes "Zoë01".
				if(StringUtils.isAlphanumeric(String.valueOf(strArr[i]))){
					buf.append(String.valueOf(strArr[i]));
				}
			}
			result = buf.toString();
		}
		else{
			result = "";
		}
		
		return result;
	}
	
  /**
   * remove any non-ASCII-printable chars
   * @param str
   * @return
   */
	public static String toAsciiPrintable(String str){
		String result;
		// Null or empty input gives "". A whitespace-only string is not empty, so it goes through
		// the loop and its spaces are kept.
		if (!StringUtils.isEmpty(str)) {
	        StringBuilder sb = new StringBuilder();
	        int sz = str.length();
	        for (int i = 0; i < sz; i++) {
	        	char tempChar = str.charAt(i);
	            // isAsciiPrintable keeps only chars 32 to 126, so tabs, newlines and non-ASCII
	            // letters are dropped.
	            if (CharUtils.isAsciiPrintable(tempChar)) {
	                sb.append(tempChar);
	            } 
	        }
	        result = sb.toString();
	        // Logs only when something was removed, which shows up as a change in length.
	        if(result.length() != sz){
	          LOGGER.info("toAsciiPrintable(String): ori["+str+"], result["+ result+"]");
	        }
	    } else {
	        result = "";
	    }
	    return result;
	}
	
	/**
	 * MRCD ID is composed by 2 parts:
     * 1. DICOM ID. This part is unique for each DICOM file
     * 2. concatenation of scan date, patient name and machine ID, and this is different between patients.
     * 
     * ID is unique per scan file.
	 * @param dicomID
	 * @return
	 */
	public static String generateMRCDId(String dicomID,String scanDate,String patientName,String machineID){
		//------ generate id part 1
		String idPart1 = StringUtils.deleteWhitespace(StringUtils.trimToEmpty(dicomID));
		// Whitespace was already deleted, so after this step only chars 33 to 126 remain.
		idPart1 = toAsciiPrintable(idPart1);
		
		//------ generate id part 2
		String idPart2 = StringUtils.deleteWhitespace(StringUtils.trimToEmpty(scanDate)+
				                                      StringUtils.trimToEmpty(patientName)+
				                                      StringUtils.trimToEmpty(machineID));
		idPart2 = toAsciiPrintable(idPart2);
		
		//------ combine the two parts
		String result = idPart1+idPart2;
		// Example: part1 has 40 chars and part2 has 20, giving 60. Since part2 is under 32, the
		// first 12 chars of part1 are kept, and 12 + 20 = 32. When part2 has 32 or more chars,
		// part1 is dropped entirely.
		if(result.length()>32){// take part of part1 and part2 to fit the id into 32 chars
		  LOGGER.info("MRCD ID is too long. Part1["+ idPart1+"], size["+idPart1.length()+"], part2["+idPart2+"], size["+idPart2.length()+"]");
		  if(idPart2.length() < 32){
			  result = idPart1.substring(0, 32-idPart2.length())+idPart2;//trim the part 1 to build a new id
			  LOGGER.info("MRCD ID part2["+idPart2+"] is less than 32 byte, use part of part1 and part2 as ID["+result+"]");
		  }
		  else if(idPart2.length() == 32){
			  result = idPart2;
			  LOGGER.info("MRCD ID part2["+idPart2+"] is exactly 32 byte, use part2 as ID");
		  }
		  else{
			  result = idPart2.substring(0,32);
			  LOGGER.info("MRCD ID part2["+idPart2+"] is longer than 32 bytes, use first 32 bytes as ID["+result+"]");
		  }
		}
		
		// Every remaining char is printable ASCII, so upper-casing does not change the length and
		// the ID stays at most 32 chars.
		return result.toUpperCase();
	}
	
	/**
	 * 
	 * @param filename
	 * @return false if CRC not matched; or inputStream throws exception when fail to read; or filename not exist.
	 */
	public static boolean checkZip(String filename){
		boolean result;
		ZipInputStream zin = null;
		try{
			File zipFile = new File(filename);
			// A missing path or a directory returns false before any stream is opened.
			if(!zipFile.exists()||!zipFile.isFile()) return false;
			CRC32 crc = new CRC32();
	        // One 1 MiB buffer is reused for every entry.
	        byte[] buf = new byte[1024*1024];
	        zin = new ZipInputStream(new FileInputStream(zipFile));
	        
	        // An archive with no entries leaves the result true.
	        result = true;
	        ZipEntry tempEntry = zin.getNextEntry();
	        while(null != tempEntry){
	        	// The CRC restarts for each entry, so each comparison covers only that entry's
	        	// data; the inner read loop ends at -1, which marks the end of the entry.
	        	crc.reset();
		        
		        int len;
		        while ((len = zin.read(buf)) > 0) {
		            crc.update(buf, 0, len);
		        }
		        
		        // ZipInputStream also verifies each entry's CRC itself and throws on a mismatch.
		        // The catch below turns that into false, so either way a bad entry stops the scan.
		        if(crc.getValue() != tempEntry.getCrc()){
		        	result = false;
		        	break;
		        }
		        
		        tempEntry = zin.getNextEntry();
	        }
	        
		}
		catch(Exception e){
			LOGGER.info("Utils.checkZip:"+e.getMessage());
			result = false;
		}
		finally{
			// Runs on every path; closeQuietly ignores a null stream and any close error.
			IOUtils.closeQuietly(zin);
		}
		return result;
	}
	
	public static boolean isAlphanumericSpaceDotUnderscoreHyphen(String str) {
	    if (str == null) {
	        return false;
	    }
	    // An empty string runs no iterations and returns true; only null is rejected.
	    int sz = str.length();
	    for (int i = 0; i < sz; i++) {
	        // Character.isLetterOrDigit lets non-ASCII letters through. The only other accepted
	        // chars are space, dot, underscore and hyphen.
	        if (Character.isLetterOrDigit(str.charAt(i)) == false &&
	        		str.charAt(i)!=' '&& str.charAt(i)!='.' &&
	        		str.charAt(i)!='_' && str.charAt(i)!='-') {
	            return false;
	        }
	    }
	    return true;
	}
	
	public static boolean isCreditCardTestApprovedMode() {
		// Reads credit_card_test_mode from chc.config, where "a" in any case means approved test
		// mode. A missing key gives null, which never matches.
		return StringUtils.equalsIgnoreCase("a", (String)Utils.getChcProperties().get("credit_card_test_mode"));
	}
	
	public static boolean isCreditCardTestDeclinedMode() {
		return StringUtils.equalsIgnoreCase("d", (String)Utils.getChcProperties().get("credit_card_test_mode"));
	}
	
	public static boolean isCreditCardOnlineMode() {
		// Online is the default: only an explicit "false" in any case turns it off, so a missing
		// key counts as online.
		return !StringUtils.equalsIgnoreCase("false", (String)Utils.getChcProperties().get("credit_card_online_mode"));
	}
	
	public static String getCreditCardTestMode() {
		String testMode = "";
		
		// Both checks compare the same value against different letters, so at most one matches;
		// when neither matches the result stays "".
		if (Utils.isCreditCardTestApprovedMode()) {
			testMode = "{TEST}";
		}
		
		if (Utils.isCreditCardTestDeclinedMode()) {
			testMode = "{TESTD}";
		}
		
		return testMode;
	}
	
	/**
	 * Encode every char of the input as an HTML numeric character reference
	 * 
	 * @param toBeEncoded
	 * @return
	 */
	public static String encodeToHTMLASCII(String toBeEncoded) {
		// Each UTF-16 char becomes its decimal code, so "A<" gives "&#65;&#60;". A surrogate pair
		// becomes two separate references.
		char[] chars = toBeEncoded.toCharArray();
		
		StringBuffer sbuf = new StringBuffer();
		for (int i = 0; i < chars.length; i++) {
			sbuf.append("&#");
			sbuf.append((int) chars[i]);
			sbuf.append(";");
		}
		
		return sbuf.toString();
	}
	
	/**
	 * check the separator of input string array and add "/" if there is none
	 * @param paras
	 * @return
	 */
	public static String padFileName(String...paras){
		StringBuffer result = new StringBuffer();
		// Only the elements before the last get the separator check; the last one is appended as
		// is.
		int checksize = paras.length-1;
		
		for(int i =0; i<checksize; i++){
			// Null elements before the last are skipped.
			if(null!=paras[i]){
			  result.append(paras[i]);
			  // A "/" is added only when neither the end of this part nor the start of the next
			  // one is a slash or backslash. So ("a", "b", "c.txt") gives "a/b/c.txt" and ("a/",
			  // "b") gives "a/b".
			  if(!paras[i].endsWith("\\")&&
				 !paras[i].endsWith("/")&&
				 !paras[i+1].startsWith("\\")&&
				 !paras[i+1].startsWith("/")){
				   result.append("/");
			  }
			}
		}
		// No arguments give "", and a single argument comes back unchanged.
		if(paras.length>0)
		  result.append(paras[paras.length-1]);
		
		return result.toString();		
	}
	
	/**
	 * base on input folder name to make a zipped file to target
	 * @param folder2Zip
	 * @param targetFile
	 */
	public static void zip(File folder2Zip,File targetFile){
		
		// A single file becomes an archive with one entry named after the file alone. A folder is
		// passed to the list overload with itself as the base, so entry names are relative to that
		// folder.
		if(folder2Zip.isFile()){
			try(ZipOutputStream zipout = new ZipOutputStream(new FileOutputStream(targetFile));
		      FileInputStream in = new FileInputStream(folder2Zip)){
		
		      ZipEntry tempEntry = new ZipEntry(folder2Zip.getName());
		
		      zipout.putNextEntry(tempEntry);
              
		      int len;
		      byte[] buf = new byte[1024*1024];
		      // A read error partway through is logged, and the entry is closed with whatever
		      // bytes were already written.
		      try{
		         while ((len = in.read(buf)) > 0) {
		            zipout.write(buf, 0, len);
		         }
		      }
              catch(IOException ioe){
            	 LOGGER.info("["+folder2Zip.getCanonicalPath()+":"+ioe.getMessage()+"]",null);
		      }
              
              zipout.closeEntry();
              zipout.close();
              in.close();
			}
			catch(Exception e){
				LOGGER.info("create zip file error: "+e.getMessage(),null);
			}
		}
		else{
			zip(getAllFiles(folder2Zip),targetFile,folder2Zip);
		}
	}
	
	public static String getSystemTempFolder(){
        // Returns the JVM's java.io.tmpdir setting.
        return System.getProperty("java.io.tmpdir");
	}
	
	/**
     * generate file list in a path
     * @param file
     * @return
     */
    public static List<File> getAllFiles(File file){
    	// Recurses depth first and collects only regular files. Folders themselves are not added,
    	// so an empty folder contributes nothing.
    	List<File> result = new ArrayList<File>();
    	if(file.isFile()){
    		result.add(file);
    		return result;
    	}
    	for(File tempFile:file.listFiles()){
    		result.addAll(getAllFiles(tempFile));
    	}
    	return result;
    	
    }
    
    /**
     * Removes the base folder's canonical path plus one separator from the target's canonical
     * path, so base /data/run with target /data/run/a/b.txt gives "a/b.txt". If canonical paths
     * cannot be resolved, the bare file name is used instead.
     */
    private static String getZipEntryName(File target, File baseFolder){
    	String result;
    	try{
			String path = target.getCanonicalPath();
			String basePath =  baseFolder.getCanonicalPath();
			int index = path.indexOf(basePath);
			result = path.substring(index+basePath.length()+1);
			
		} catch (IOException e) {
			LOGGER.info(e.getMessage(),e);
			result = target.getName();
		}
			
		return result;
    }
	
	/**
	 * zip a list of file into a single zip file
	 * @param filelist
	 * @param result
	 */
	public static void zip(List<File> filelist,File result,File baseFolder){
		// A null or empty list logs and returns without creating the target file.
		if(null==filelist||filelist.size()==0){
			LOGGER.info("nothing to zip.");
			return;
		}
		
		
		LOGGER.info("# of files to be zipped: "+filelist.size());
		byte[] buf = new byte[1024*1024];
		ZipOutputStream out = null;
		FileInputStream in = null;
		try{
			out = new ZipOutputStream(new FileOutputStream(result));
			int size = filelist.size();
			for(int i=0;i<size;i++){
				File file = filelist.get(i);
				in = new FileInputStream(file);
				// Entry names are relative to baseFolder, which keeps the folder structure inside
				// the archive.
				ZipEntry tempEntry = new ZipEntry(getZipEntryName(file,baseFolder));
				out.putNextEntry(tempEntry);
                
				int len;
				try{
					while ((len = in.read(buf)) > 0) {
						out.write(buf, 0, len);
					}
				}
				catch(IOException ioe){
					String msg = "["+file.getCanonicalPath()+":"+ioe.getMessage()+"]\n";
					LOGGER.info(msg);
				}

				out.closeEntry();
				in.close();
			}
		    LOGGER.info("file zipped: "+result);
		} catch (IOException e) {
			LOGGER.info(e);
		}
		finally{
			// Closes the last opened input if an exception left the loop; closing an already
			// closed FileInputStream has no effect.
			IOUtils.closeQuietly(in);
			if(null!=out){
				try {
					out.close();
				} catch (IOException e) {
					LOGGER.info(e);
				}
			}
		}
	}
	
	/**
	 * unzip input file (zippedFile) to target folder (unzipFolder),
	 * if unzipFolder dose not exist, it will create the folder
	 * @param zippedFile
	 * @param unzipFolder
	 */
	 public static void unzip(File zippedFile, String unzipFolder){
		    // try-with-resources closes the archive even when extraction fails. Any I/O error ends
		    // the whole extraction and is logged.
		    try (ZipFile zipFile = new ZipFile(zippedFile, ZipFile.OPEN_READ)) {
		        // The canonical base folder is the reference for the containment check below. A
		        // null folder becomes "", which resolves to the current directory.
		        File baseDir = new File(StringUtils.defaultString(unzipFolder)).getCanonicalFile();
		        Enumeration<? extends ZipEntry> entries = zipFile.entries();
		        while(entries.hasMoreElements()){
		           ZipEntry entry = entries.nextElement();
		           // Folder and entry name are joined by padFileName, so "out" and "img/a.dcm"
		           // give "out/img/a.dcm".
		           File tempFile = new File(Utils.padFileName(unzipFolder, entry.getName()));
		           // skip entries that would be extracted outside the target folder
		           if(!tempFile.getCanonicalFile().toPath().startsWith(baseDir.toPath())){
		              LOGGER.info("Skipping entry outside target folder: " + entry.getName());
		              continue;
		           }
		           if(entry.isDirectory()){
		              LOGGER.info("Extracting directory: " + entry.getName());
		              if(!tempFile.exists()){
		            	  tempFile.mkdirs();
		              }
		              continue;
		           }
		           // Parent folders are created here, because folder entries may come later in the
		           // archive or be absent altogether.
		           if(!tempFile.exists()){
		              tempFile.getParentFile().mkdirs();
		           }
		           LOGGER.info("Extracting file: " + entry.getName());
		           // copyInputStream closes both streams when it finishes, so each output file is
		           // released before the next entry.
		           copyInputStream(zipFile.getInputStream(entry),
		              new BufferedOutputStream(new FileOutputStream(tempFile)));
		        }

		        zipFile.close();
		     } catch (IOException ioe) {
		        LOGGER.info(ioe.getMessage(),ioe);
		     }
		} 
	 
	 /**
	  * Copies until read returns -1 and always closes both streams, even on failure; the caller
	  * hands over ownership of both.
	  */
	 public static void copyInputStream(InputStream in, OutputStream out)
	   throws IOException{
	     byte[] buffer = new byte[1024*128];
	     int len;

	     try{
	       while((len = in.read(buffer)) >= 0){
	    	 out.write(buffer, 0, len);
	       }
	     } finally{
	       in.close();
	       out.close();
	     }
	 }
	 
	 /**
	  * Opens a TCP connection and closes it at once, returning true only if the connect succeeds.
	  * An unknown host, a refused connection or any other failure gives false.
	  */
	 public static boolean checkPort(String host, int port){
		 LOGGER.info("checkPort(String "+host+", int "+port+") ...");
		 boolean result;
		 try{
			 InetAddress remote = InetAddress.getByName(host);
			 Socket s = new Socket(remote, port);
			 s.close();
			 result = true;
		 }
		 catch(Exception e){
			 LOGGER.info("checkPort(String "+host+", int "+port+"):boolean error: " + e.getMessage());
			 result = false;
		 }
		 LOGGER.info("checkPort result: "+result);
		 return result;
	 }
	 
	/**
	 * 
	 * @param file
	 * @return 0 if file does not exist; else return the file count of file/file-folder
	 */
	 public static int getTotalNumberOfFiles(File file){
		 // Folders count as well as files, so a folder holding two files gives 3. An unreadable
		 // folder falls to the exists branch and counts as 1, without its contents.
		 int result = 0;
		 if(checkDir(file)){ // is a folder
			 result++;
			 for(File tmpFile:file.listFiles()){
				 result+=getTotalNumberOfFiles(tmpFile);
			 }
		 }
		 else if(file.exists()){
			 result = 1;
		 }
		 
		 return result;
	 }
	 
	 /**
	  * True only when every bit of mask is set: status 0b1011 gives true with mask 0b0011 and
	  * false with mask 0b0110. A zero or negative status always gives false.
	  */
	 public static boolean testStatus(long status,long mask){
		 return (status>0)&&
				((status&mask) == mask);
	 }
	 
	 /**
	  * Sets the bits of mask and leaves all other bits alone; bits that are already set stay
	  * unchanged.
	  */
	 public static long setStatus(long status,long mask){ 
		 return status|mask;
	 }
	 
	 /**
	  * Null or unparsable input returns defaultValue, which may itself be null. Float.parseFloat
	  * trims surrounding whitespace, so " 1.5 " parses to 1.5.
	  */
	 public static Float parseFloat(String floatStr, Float defaultValue){
		
		 Float result;
		 try {
			 result = Float.parseFloat(floatStr);
		 } catch (Exception e){
			 result = defaultValue;
		 }
		 
		 return result;
	 }
	 
	 public static String formatFloat(float f){
		 // Always two decimals, and "#" drops a zero integer part: 0.5f gives ".50" and 3.14159f
		 // gives "3.14". Rounding is HALF_EVEN, and the decimal separator follows the default
		 // locale.
		 NumberFormat nf = new DecimalFormat("#.00");
		  
		 return nf.format(f);
	 }
	 
	 public static String getPatientName(String lname,String fname){
		 // With both names present the result is "last/first", so ("Doe", "Jane") gives
		 // "Doe/Jane". With only a last name, that name is returned; otherwise fname is returned
		 // as given, even if blank or null.
		 if(StringUtils.isNotBlank(lname)&&
			StringUtils.isNotBlank(fname)) return lname+"/"+fname; 
		 else if(StringUtils.isNotBlank(lname)) return lname;
		 else return fname;
	 }
	 
	 /**
	  * Shared Gson instance with default settings.
	  */
	 public static Gson SIMPLE_GSON = new Gson();
	 /**
	  * Dates are written and parsed as a local timestamp with a literal T separator and no time
	  * zone.
	  */
	 public static Gson EXT_JS_GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
	 /**
	  * Delegates to ShaPasswordEncoder.encodePassword and passes the same constant string as the
	  * second argument on every call.
	  */
	 public static String encodePassowrd(String plain){
		 return ShaPasswordEncoder.encodePassword(plain, "dravitor");
	 }
	 
	 public static boolean isTrue(Boolean val){
		 // Null counts as false.
		 return (null!=val)?val:false;
	 }
	 
	 /**
	  * Looks for <id>_carotid_obj.zip directly under DicomUtils.MR_ROOT. A blank id gives false
	  * without touching the file system.
	  */
	 public static boolean exists3DObject(String id){
		 boolean result;
		 if(StringUtils.isNotBlank(id)){
			 String fileName = padFileName(DicomUtils.MR_ROOT,id+"_carotid_obj.zip");
		     result = exists(fileName);
		 }
		 else
			 result = false;
		 
		 return result;
	 }
	 
	 public static boolean exists(String fileName){
		 // A blank name gives false. Otherwise only existence is checked, so a directory with that
		 // name also counts.
		 return StringUtils.isNotBlank(fileName)?
				(new File(fileName)).exists():
					false;
	 }
	 
	 /**
	  * convert the input byte array into a int, if the length of byte array 
	  * is longer than 4, will only use first 4 bytes of the array
	  * @param bytes
	  * @return
	  */
	 public static int toInt(byte[] bytes){
		 // Big-endian and needs at least four bytes: {0x00,0x00,0x01,0x02} gives 258. The 0xFF
		 // mask stops negative bytes from sign-extending, and four 0xFF bytes give -1.
		 int result = 0;  
		 
		 for(int i=0;i<4;i++){
			 result = (result<<8) + (bytes[i] & 0xFF);
		 }
		 
		 
		 return result;  
	 }
	 
	 public static String getRemoteObjectName(String bucketName, Image img){
		 File imgFile = new File(img.getFolderName(),img.getFileName());
		 // The object name is the image's folder plus file name, made relative to
		 // Constants.CLOUD_ROOT by OSSUtility.
		 return OSSUtility.getRelativePath (new File(Constants.CLOUD_ROOT),imgFile);
	 }
	 
	 public static String getRemoteThumbObjectName(String bucketName, Image img){
		 // Works like getRemoteObjectName, but uses the thumbnail name that ThumbnailUtil derives
		 // from the image file name.
		 File imgThumbFile = new File(img.getFolderName(),ThumbnailUtil.getThumbnailName(img.getFileName()));
		 return OSSUtility.getRelativePath(new File(Constants.CLOUD_ROOT), imgThumbFile);
	 }
	 
	 public static boolean testShareCategory(long shareConfig,short cat){
		 boolean result;
		 // Category n maps to bit n, so cat 3 tests mask 8, and a negative cat gives false. A long
		 // shift uses only the low six bits of its count, so cat 64 tests bit 0 again.
		 if(cat>=0){
		   long mask = 1L<<cat;
		   result = testStatus(shareConfig,mask);
		 }
		 else result = false;
		 
		 return result;
	 }
	 
	 public static String getCurrentMethodName(){
		 StackTraceElement[] ste = Thread.currentThread().getStackTrace();
		 // Index 0 is getStackTrace and index 1 is this method, so index 2 is the caller. This
		 // relies on the JVM reporting every frame.
		 return ste[2].getMethodName();
	 }
	 
	 public static String getParentMethodName(){
		 StackTraceElement[] ste = Thread.currentThread().getStackTrace();
		 // Index 3 is the caller's caller; the result is null when the stack is too short.
		 return (ste.length>=4)?ste[3].getMethodName():null;
	 }
	 public static String getParentClassName(){
		 StackTraceElement[] ste = Thread.currentThread().getStackTrace();
		 return (ste.length>=4)?ste[3].getClassName():null;
	 }
	 
	 public static int exec(String[] cmds, String[] envs, File workingDir){
		 int result = -1;
		 int processHashCode = -1;
		 Process process = null;
		 try {
			 LOGGER.info("cmd: "+ Arrays.toString(cmds)+", env: "+Arrays.toString(envs)+
					     ", workingDir: "+workingDir.getAbsolutePath());
			 // A null envs inherits the parent environment. The result is the exit code, or -1 if
			 // starting or waiting fails.
			 process = Runtime.getRuntime().exec(cmds, envs, workingDir);
			 // The hash code only serves to match this process's log lines.
			 processHashCode = process.hashCode();
			 LOGGER.info("cmd process hash code: "+processHashCode);
			 
			 // The output must be drained before waitFor. A child that fills its pipe buffer would
			 // otherwise block, and waitFor would never return.
			 StringWriter errStringWriter = readOutput(process);
			 result = process.waitFor(); 
			 LOGGER.info("exec cmd with exit code: "+result);
			 
			 // On a non-zero exit the captured stderr is logged; stdout has already been
			 // discarded.
			 if(0!=result){
				 LOGGER.info("*********************************************");
				 LOGGER.info("**************Exec Cmd ERROR*****************");
				 LOGGER.info("*********************************************");
				 LOGGER.info(errStringWriter.toString());
			 }
			 
		} catch (Exception e) {
			// Resetting processHashCode lets the final log line show the failure.
			result = -1;
			processHashCode = -1;
			LOGGER.info(e.getMessage(),e);
		}
		finally{
			// Each close and the destroy run in separate try blocks, so one failure does not skip
			// the rest. destroy after a normal exit has no effect.
			if(null!=process){
				try{
				 process.getOutputStream().close();
				}
				catch(Exception e){
					LOGGER.info(e.getMessage(),e);
				}
				try{
				process.getInputStream().close();
				}
				catch(Exception e){
					LOGGER.info(e.getMessage(),e);
				}
				try{
				process.getErrorStream().close();
				}
				catch(Exception e){
					LOGGER.info(e.getMessage(),e);
				}
				try{
					process.destroy();
				}
				catch(Exception e){
					LOGGER.info(e.getMessage(),e);
				}
			}
		}
		 
		 LOGGER.info("cmd process hash code: "+processHashCode+" return: "+result);
		 return result;
	 }
	 
	 /**
	  * read the output of the process until it ends, so that a full pipe never blocks it
	  * @return the error output
	  */
	 private static StringWriter readOutput(final Process process) throws IOException, InterruptedException{
		 // Stderr is copied on a separate thread while this thread consumes stdout, so neither
		 // pipe fills up and stalls the child.
		 final StringWriter errStringWriter = new StringWriter();
		 Thread errReader = new Thread(){
			 public void run(){
				 try{
					 IOUtils.copy(process.getErrorStream(), errStringWriter);
				 }
				 catch(IOException e){
					 LOGGER.info(e.getMessage(),e);
				 }
			 }
		 };
		 errReader.start();
		 IOUtils.consume(process.getInputStream());
		 // join waits until stderr reaches end of stream, so the returned writer holds the
		 // complete error output.
		 errReader.join();
		 return errStringWriter;
	 }
	 
	 /**
	  * Same flow as the array overload, but Runtime.exec(String) splits the command on whitespace,
	  * so an argument cannot contain a space.
	  */
	 public static int exec(String cmd){
		 int result = -1;
		 int processHashCode = -1;
		 Process process = null;
		 try {
			 LOGGER.info("cmd: "+ cmd);
			 process = Runtime.getRuntime().exec(cmd);
			 processHashCode = process.hashCode();
			 LOGGER.info("cmd process hash code: "+processHashCode);
			 
			 StringWriter errStringWriter = readOutput(process);
			 result = process.waitFor(); 
			 LOGGER.info("exec cmd with exit code: "+result);
			 
			 if(0!=result){
				 LOGGER.info("*********************************************");
				 LOGGER.info("**************Exec Cmd ERROR*****************");
				 LOGGER.info("*********************************************");
				 LOGGER.info(errStringWriter.toString());
			 }
			 
		} catch (Exception e) {
			result = -1;
			processHashCode = -1;
			LOGGER.info(e.getMessage(),e);
		}
		finally{
			if(null!=process){
				try{
				 process.getOutputStream().close();
				}
				catch(Exception e){
					LOGGER.info(e.getMessage(),e);
				}
				try{
				process.getInputStream().close();
				}
				catch(Exception e){
					LOGGER.info(e.getMessage(),e);
				}
				try{
				process.getErrorStream().close();
				}
				catch(Exception e){
					LOGGER.info(e.getMessage(),e);
				}
				try{
					process.destroy();
				}
				catch(Exception e){
					LOGGER.info(e.getMessage(),e);
				}
			}
		}
		 
		 LOGGER.info("cmd process hash code: "+processHashCode+" return: "+result);
		 return result;
	 }
	 
	 public static String getRemoteAddr(HttpServletRequest request){
      String result;
      
      if(null!=request){
    	// A non-blank "remoteip" header takes precedence over the socket address; a null request
    	// gives null.
    	result = request.getHeader("remoteip");
    	if(StringUtils.isBlank(result)) result = request.getRemoteAddr();
      }
      else result = null;
      
      return result;
     }
	 
	 public static void logRequest(HttpServletRequest request){
		 if(null!=request){
			 // Called from inside logRequest, so stack index 3 is the method that called
			 // logRequest, and the line is logged under that caller's class.
			 String parentClass = getParentClassName();
			 Logger log;
			 if(StringUtils.isNotBlank(parentClass)){
				 log = Logger.getLogger(parentClass);
			 }
			 else{
				 log = LOGGER;
			 } 
			 
			  String name = request.getParameter("name");
			  String id = request.getParameter("id");
			  
			  // The user shown is the name parameter, else id, else "N/A".
			  String user = StringUtils.isNotBlank(name)?name:
				            StringUtils.isNotBlank(id)?id:
				            	"N/A";
				  
		      log.info("\tHandling request: ["+getParentMethodName()+"] for user: ["+user+"] from Remote Address ["
				  +Utils.getRemoteAddr(request)+"] start ...");
			 
		 }
	 }
	 
	 public static boolean isValidInetAddress(String address){
		 boolean result;
		 // A literal IPv4 or IPv6 address is accepted first through InetAddressValidator.
		 if(StringUtils.isBlank(address)) result = false;
		 else if(InetAddressValidator.getInstance().isValid(address))
			 result = true;
		 else{
			 try{
				 // Otherwise any name that resolves to an IPv6 address also passes, so this branch
				 // may do a DNS lookup and can return true for a hostname.
				 if(InetAddress.getByName(address) instanceof Inet6Address){
					 result = true;
				 }
				 else result = false;
			 }
			 catch(UnknownHostException ex){
				 result = false;
			 }
		 }
		 
		 return result;
	 }
	 
}
