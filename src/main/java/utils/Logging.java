/*
 * Appends timestamped trace lines of the form date|type|method|text to a single file whose path
 * and size limit are held in public static fields that any caller may change. TraceMessage builds
 * each line's date prefix with getDateString and writes to the file on each call. Once the file
 * reaches the size limit, the next call empties it and starts over with just that entry.
 */
package utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;

public class Logging {
	
	/**
	 * Read again on every call, so changing it redirects later messages; null turns tracing off.
	 */
	public static String TraceFilePath="/sdcard/ET/trace.txt";
	public static String TraceFilePathForUpload="";
	/**
	 * Byte limit compared with the file's current size before each write, so a file may grow one
	 * entry past it.
	 */
	public static int TraceSiniri=10000;
	public static String ZipFilePath="";
	/**
	 * Only null or "0" disables tracing; any other value enables it.
	 */
	public static String UseTrace="1";
	public static String UplUrl="";
	

	public static String INFORMATION="I";
	public static String WARNING="W";
	public static String ERROR="E";
	
	public static String MAIN_STARTER="0";
	public static String MAINACTIVITY="1";
	
	
	/**
	 * Funkcija za pisanje u trace file.
	 * date|TIP PORUKE|Iz koje metode|Poruka
	 */
	public static void TraceMessage(String Text,String Tip,String Metoda) {
		// Both guards return before any file is touched, so a disabled trace costs no I/O.
		if(TraceFilePath==null) return;
		if(UseTrace==null || UseTrace.compareTo("0")==0) return;
		String TmpName=TraceFilePath;
		try {
			
			File file =new File(TmpName);            
            if(!file.exists())
            {
                file.createNewFile();
                // On first use the file is created and holds just this entry.
                FileWriter fileWriter = new FileWriter(TmpName);                
                BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);                
                
                bufferedWriter.write(getDateString()+Tip+"|"+Metoda+"|"+Text+"\n");                
                bufferedWriter.flush();
                bufferedWriter.close();
            } else 
            {
            	// The stream is opened only to read the file size in bytes through its channel,
            	// then closed at once.
            	FileInputStream fstream = new FileInputStream(file);
            	
            	FileChannel fileChannel = fstream.getChannel();
            	
            	long fileSize = fileChannel.size();
            	fstream.close();
            	
            	if(fileSize<TraceSiniri){
	                // Below the limit the whole file is read into memory and rewritten with the
	                // new entry last, so each call costs time in proportion to the file size.
	                // Rewritten lines end with the platform separator, while the new entry ends
	                // with "\n".
	                BufferedReader br = new BufferedReader(new FileReader(TmpName));
	                String strLine;
	                ArrayList<String> pomocna=new ArrayList<String>();
	                while ((strLine = br.readLine()) != null) 
	                {
	                      pomocna.add(strLine);
	                }   // end while
	                br.close();
	                //add on file
	                FileWriter fileWriter = new FileWriter(TmpName);
	                BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);                              
	                for (int i = 0; i < pomocna.size(); i++) {
	                    bufferedWriter.write(pomocna.get(i));
	                    bufferedWriter.newLine();
	                }   
	
	                bufferedWriter.write(getDateString()+Tip+"|"+Metoda+"|"+Text+"\n");
	                
	                bufferedWriter.flush();
	                bufferedWriter.close();
            	
            	} else {
            		File selectedFile = new File(TmpName);
            		file.renameTo(selectedFile);
                    //create a new trace file again
            		file.createNewFile();
	                // A FileWriter opened without the append flag truncates the file, so the trace
	                // restarts holding only this entry.
	                FileWriter fileWriter = new FileWriter(TmpName);
	                BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);                              
	                bufferedWriter.write(getDateString()+Tip+"|"+Metoda+"|"+Text+"\n");
	                bufferedWriter.flush();
	                bufferedWriter.close();
            		
            	}
	           
            }
		} catch (Exception e) {
			// Any I/O failure silently drops the message, and the caller is never told.
			return;
		}
	}
	
	/**
	 * Builds a "dd/MM|HH:mm:ss.SSS|" prefix from local time with no year; for example, 5 March at
	 * 14:07:09.042 gives "05/03|14:07:09.042|".
	 */
	public static String getDateString(){
		String strDatum="";
		
		Calendar c=Calendar.getInstance();
		
		
		if(c.get(Calendar.DAY_OF_MONTH)<10)
			strDatum+="0";
		strDatum+=String.valueOf(c.get(Calendar.DAY_OF_MONTH))+"/";
		
		
		//+1 zas je mija mjesece
		if((c.get(Calendar.MONTH)+1)<10)
			strDatum+="0";		
		// Calendar.MONTH counts from zero, so March is 2 and the +1 makes it 3.
		strDatum+=String.valueOf(c.get(Calendar.MONTH)+1);
		
		strDatum+="|";
		
		if(c.get(Calendar.HOUR_OF_DAY)<10)
			strDatum+="0";
		strDatum+=String.valueOf(c.get(Calendar.HOUR_OF_DAY))+":";
		
		if(c.get(Calendar.MINUTE)<10)
			strDatum+="0";		
		strDatum+=String.valueOf(c.get(Calendar.MINUTE))+":";
		
		if(c.get(Calendar.SECOND)<10)
			strDatum+="0";		
		strDatum+=String.valueOf(c.get(Calendar.SECOND))+".";
		
		
		int miliseconds=c.get(Calendar.MILLISECOND);
		
		// Pads milliseconds to three digits: 7 becomes "007" and 42 becomes "042".
		if(miliseconds<10)
			strDatum+="00";
		else if(miliseconds<100)
			strDatum+="0";
		strDatum+=String.valueOf(miliseconds);
		
		strDatum+="|";
		
		
		return strDatum;
	}
	
	
	
}
