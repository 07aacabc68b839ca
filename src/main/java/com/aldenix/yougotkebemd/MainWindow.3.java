package com.aldenix.yougotkebemd;

import com.aldenix.yougotkebemd.ini.Config;
import com.aldenix.yougotkebemd.utils.DJunk;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;

public class MainWindow extends JFrame {

	private String DISASMFOLDER;
	private String MODSFOLDER;	
	
	String fPLAYER, fGAMEOBJECT, fPROJECTILE, 
	fCONDITIONEFFECTS;

	List<String> FL = new ArrayList<String>();
	


	public void DisableAllyShoot()
	{
		String tmp="";
		ArrayList<String> proj = DJunk.Dejunk(GetFileContent(fPROJECTILE));

		boolean done = false;	
		for (String currentLine : proj)
		{
			if(currentLine.contains("bulletType_"))
			{ done=true;continue;
			}
			if(done)
			{
				tmp = currentLine;	break;
			}	
		}
		
		tmp=tmp.split(",")[2].replace("\"", "").replace(")", "").split(" ")[1].trim();
		
		
        ArrayList<String> hackcontent = GetFileContent(MODSFOLDER+"noally.txt");	
		
        
        String oldStr="";
		//change instructions to what its needed
		for(int i=0; i<hackcontent.size(); i++)
		{
			if(hackcontent.get(i).contains("CHANGE1"))
			{
				oldStr = hackcontent.get(i).replace("CHANGE1", tmp);
				hackcontent.set(i, oldStr);				
			}

			oldStr = hackcontent.get(i)+"\n";
			hackcontent.set(i, oldStr);	//add <enter> for each line
		}		
		

		if(!Backup(fPROJECTILE))
        	{Log("Error : cant create backup file for "+fPROJECTILE+" :/");
        	 return;
        	}

        //Parse file and insert the patch lines
		boolean indraw=false, indrawshadow=false;
		
		boolean allydone=false;
		boolean allyshadowdone=false;
		try 
		{
			Log("\tModify file : "+fPROJECTILE);
			FileWriter writer = new FileWriter(fPROJECTILE);						
			for(String currentline: proj)
			{ 
				writer.write(currentline+"\n");
				
				if(currentline.contains("draw")&&currentline.contains("OVERRIDE")){indraw=true;} //draw start
				else if( (!allydone) && indraw && (currentline.contains("pushscope")) ) //place it here
				{ 
					for(int i=0; i<hackcontent.size(); i++)writer.write(hackcontent.get(i));
					allydone=true;
				}
				
				if(currentline.contains("drawShadow")&&currentline.contains("OVERRIDE")){indrawshadow=true;continue;} //draw2 start
				else if( (!allyshadowdone) && indrawshadow && (currentline.contains("pushscope")) ) //place it here
				{ 
					for(int i=0; i<hackcontent.size(); i++)writer.write(hackcontent.get(i));
					allyshadowdone=true;
				}
			  				
				
			}
	    	writer.close();
		}
		catch(IOException e){e.printStackTrace();	}   
        
		
	}

	public void DisableStatus(String status)
	{
		ArrayList<String>ce = GetFileContent(fCONDITIONEFFECTS);
		ArrayList<String>go = DJunk.Dejunk(GetFileContent(fGAMEOBJECT));

		String tmp="";
		boolean done=false;
		for (String currentLine : ce)		//get cond string
		{
			if(currentLine.contains(status))
			{ done=true;continue;
			}
			if(done){tmp = currentLine;break;}	
		}

		tmp=tmp.split(",")[2].replace("\"", "").replace(")", "").trim(); 
		String method="";
		tmp = "\""+tmp+"\"";
		Log("Disable: "+status+"-> " + tmp);
		for (String currentLine : go)
		{
			if(currentLine.contains("trait method QName(PackageNamespace("))
			{
				method=currentLine;	
			}
			if(currentLine.contains(tmp) && currentLine.contains("getproperty")) //found method
			{
				break;
			}			
		}
		Log("Disable: "+status+"-> " + tmp + " -> "+method);

		if(!Backup(fGAMEOBJECT))
        	{Log("Error : cant create backup file for "+fGAMEOBJECT+" :/");
        	 return;
        	}					
														
		int counter=0;
		
		try 
		{
			Log("\tModify file : "+fGAMEOBJECT);
			FileWriter writer = new FileWriter(fGAMEOBJECT);						
			for(String currentline: go)
			{ 
				writer.write(currentline+"\n"); 
				
				if(currentline.equals(method))counter++;	//status method found 
				if(counter==1 && currentline.contains("code"))	//in status method
				{	
					writer.write("pushfalse"+"\n");
					writer.write("returnvalue"+"\n");
					counter++;
				}

			}
	    	writer.close();
		}
		catch(IOException e){e.printStackTrace();	}	
	}

	public void EventNotifier()
	{		
		FL.clear();
		FindFilesContaining("getproperty         QName(PackageNamespace(\"\", \"#0\"), \"bubbleTime_\")",DISASMFOLDER,true);
		String filename = FL.get(0);

		ArrayList<String> content = GetFileContent(fPLAYER);    
        String getlex="", audioPackage="", audioClass="";
        for (String currentline : content)
        {        	
        	if(currentline.contains("getlex")) getlex=currentline;
        	if(currentline.contains("level_up")) break;
        }               
        audioPackage = getlex.split("\"")[1]; 
        audioClass = getlex.split("\"")[3];

		content = DJunk.Dejunk(GetFileContent(filename)); 

        String text1="", text2="", text3="", text4="", getproperty="", getproperty2="";
        getlex="";
        boolean Parameters=false;
        boolean chatWhisper=false;
        for (String currentline : content)
        {
        	if(!chatWhisper)
        	{
        		if(currentline.contains("chatWhisper")) chatWhisper=true;
        		continue;
        	}

        	if(!Parameters)
        	{
        		if(currentline.contains("Parameters")) {Parameters=true;continue;}

		        if(currentline.contains("getproperty")) {getproperty=currentline;continue;}
		        if(currentline.contains("getlex")) { if(currentline.contains("Parameters"))continue; getlex=currentline;continue;}
        	}

	        if(!Parameters)continue;

	        if(currentline.contains("getproperty")) {getproperty2=currentline;continue;}
	        if(currentline.contains("as spam")) break;	        
        }
              
        text1 = getproperty.split("\"")[5];
        text2 = getlex.split("\"")[1];
        text3 = getlex.split("\"")[3];
        text4 = getproperty2.split("\"")[5];    

        ArrayList<String> hackcontent = GetFileContent(MODSFOLDER+"eventnotifier.txt");		
        
        String oldStr="";
		//change instructions to what its needed
		for(int i=0; i<hackcontent.size(); i++)
		{
			if(hackcontent.get(i).contains("CHANGE01"))
			{
				oldStr = hackcontent.get(i).replace("CHANGE01", audioPackage);
				hackcontent.set(i, oldStr);				
			}

			if(hackcontent.get(i).contains("CHANGE02"))
			{
				oldStr = hackcontent.get(i).replace("CHANGE02", audioClass);
				hackcontent.set(i, oldStr);				
			}

			if(hackcontent.get(i).contains("CHANGE03"))
			{
				oldStr = hackcontent.get(i).replace("CHANGE03", text1);
				hackcontent.set(i, oldStr);				
			}

			if(hackcontent.get(i).contains("CHANGE04"))
			{
				oldStr = hackcontent.get(i).replace("CHANGE04", text2);
				hackcontent.set(i, oldStr);				
			}

			if(hackcontent.get(i).contains("CHANGE05"))
			{
				oldStr = hackcontent.get(i).replace("CHANGE05", text3);
				hackcontent.set(i, oldStr);				
			}

			if(hackcontent.get(i).contains("CHANGE06"))
			{
				oldStr = hackcontent.get(i).replace("CHANGE06", text4);
				hackcontent.set(i, oldStr);				
			}																
			
			oldStr = hackcontent.get(i)+"\n";
			hackcontent.set(i, oldStr);	//add <enter> for each line
		}		
        if(!Backup(filename))
        	{Log("Error : cant create backup file for "+filename+" :/");
        	 return;
        	}

        //Parse file and insert the patch lines
		boolean inmethod=false;
		boolean done=false;
		try 
		{
			Log("\tModify file : "+filename);
			FileWriter writer = new FileWriter(filename);						
			for(String currentline: content)
			{ 
				writer.write(currentline+"\n"); 
				
				if(currentline.contains("/execute")&&currentline.contains("refid")){inmethod=true;continue;} //key method
				else if( inmethod && (!done) && currentline.contains("code") )
				{ 
					for(String tmp: hackcontent)writer.write(tmp);
					done=true;
				}
				
			}
	    	writer.close();
		}
		catch(IOException e){e.printStackTrace();	}																	
	}

	public void EquipSwap()
	{
		FL.clear();
		FindFilesContaining("serverName",DISASMFOLDER,true);
		String hotkeyfile = FL.get(0);

		ArrayList<String> content = GetFileContent(fGAMEOBJECT);
		String slotTypes="", invItems="";
		int num=0;
		boolean inmethod = false;
		
        for (String currentline : content)
        {        	
        	if(num==0 && currentline.contains("SlotTypes")){num++;continue;}
        	
        	if(num == 1 && currentline.contains("initproperty"))
        	{
        		slotTypes = currentline.split("\"")[5]; 
        		num++;continue;
        	}

        	if(num == 2 && currentline.contains("initproperty"))
        	{
        		invItems = currentline.split("\"")[5]; 
        		num++;break;
        	}            	        	
        }               

		//EQUIP HOTKEY CALL
		content = GetFileContent(hotkeyfile);
        String tmp="", func1="", func2="", pvns="", label="";
        
        num=0;        
        for (String currentline : content)
        {
        	if(currentline.contains("/instance/init"))
        	{	tmp = currentline; 
        		tmp = tmp.split("\"")[1].replace("instance/init", "");
        		func1 = tmp+"swapEquip"; 
        		func2 = tmp+"swapItems";
        	}

        	if(currentline.contains("[PrivateNamespace"))
        	{
        		if(pvns.isEmpty())	//first PvNs
        		{
        			tmp = currentline.split("MultinameL\\(")[1];
        			pvns = tmp.substring(0, tmp.lastIndexOf(")"));
        			pvns = pvns.replace("\"", "\\\"");
        		}
        	}
        	        	

        	if(currentline.contains("/useItem_new")) {inmethod=true;continue;} //find func
        	if(inmethod)
        	{
        		if(num==0 && currentline.contains("use_potion")){num++;continue;}
        		if(num==1 && currentline.contains("returnvalue")){num++;continue;}
        		if(currentline.startsWith("L")) {label=currentline;continue;}
        		if(currentline.contains("error")){break;} //exit
        	}
        }

		ArrayList<String> hackcontent2 = GetFileContent(MODSFOLDER+"swap_call.txt");

        String oldStr="";
		//change instructions to what its needed
		for(int i=0; i<hackcontent2.size(); i++)
		{
			oldStr = hackcontent2.get(i)+"\n";
			hackcontent2.set(i, oldStr);	//add <enter/> for each line
		}		

		ArrayList<String> hackcontent = GetFileContent(MODSFOLDER+"swap_funcs.txt");

        oldStr="";
		//change HOTKEY NAMES instructions to what its needed
		for(int i=0; i<hackcontent.size(); i++)
		{				
			if(hackcontent.get(i).contains("CHANGE1"))
			{
				oldStr = hackcontent.get(i).replace("CHANGE1", func1);
				hackcontent.set(i, oldStr);				
			}

			if(hackcontent.get(i).contains("CHANGE2"))
			{
				oldStr = hackcontent.get(i).replace("CHANGE2", func2);
				hackcontent.set(i, oldStr);				
			}

			if(hackcontent.get(i).contains("CHANGE3"))
			{
				oldStr = hackcontent.get(i).replace("CHANGE3", pvns);
				hackcontent.set(i, oldStr);				
			}

			if(hackcontent.get(i).contains("CHANGE4"))
			{
				oldStr = hackcontent.get(i).replace("CHANGE4", slotTypes);
				hackcontent.set(i, oldStr);				
			}

			if(hackcontent.get(i).contains("CHANGE5"))
			{
				oldStr = hackcontent.get(i).replace("CHANGE5", invItems);
				hackcontent.set(i, oldStr);
			}														
			
			oldStr = hackcontent.get(i)+"\n";
			hackcontent.set(i, oldStr);	//add <enter/> for each line
		}		
        if(!Backup(hotkeyfile))
        	{Log("Error : cant create backup file for "+hotkeyfile+" :/");
        	 return;
        	}

        //Parse file, insert the call and append the new methods
		inmethod=false;
		boolean calldone=false;
		boolean funcadded=false;
		try 
		{
			Log("\tModify file : "+hotkeyfile);
			FileWriter writer = new FileWriter(hotkeyfile);						
			for(String currentline: content)
			{ 
				writer.write(currentline+"\n"); 

				if(currentline.contains("/useItem_new")) {inmethod=true;continue;} //func start
				else if(inmethod && (!calldone) && currentline.equals(label) )
				{ 
					for(String tmp3: hackcontent2)writer.write(tmp3);
					calldone = true;
					continue;
				}

				if(calldone && (!funcadded) && currentline.contains("end ; trait") )
				{
					for(String tmp4: hackcontent)writer.write(tmp4);
					funcadded = true;
				}				
				
			}
	    	writer.close();
		}
		catch(IOException e){e.printStackTrace();	}		
	}


	public void FixTeleportDelay()
	{   

		ArrayList<String> content = GetFileContent(fPLAYER);
                
        if(!Backup(fPLAYER))
        	{Log("Error : cant create backup file for "+fPLAYER+" :/");
        	 return;
        	}

        //Parse file and insert the patch lines
		int num=0;
		
		try 
		{
			Log("\tModify file : "+fPLAYER);
			FileWriter writer = new FileWriter(fPLAYER);						
			for(String currentline: content)
			{ 
				writer.write(currentline+"\n");

				if( num==0 && currentline.contains("findpropstrict      QName(PackageNamespace(\"\", \"#0\"), \"isPaused\")") )
				{ 
					num++;
					continue;
				} 

				if(num == 1)
				{
					if(currentline.contains("callproperty        QName(PackageNamespace(\"\", \"#0\"), \"isPaused\"), 0"))
					{num++; continue;} else num=0;				
				}

				if(num == 2)
				{
					if(currentline.contains("dispatch"))
					{num++; continue;} else num=0;				
				}

				if(num == 3)
				{
					if(currentline.contains("dispatch"))
					{num++; continue;} else continue;				
				}

				if(num == 4)
				{
					if(currentline.contains("callproperty"))
					{ 
						writer.write("pop\n");
						writer.write("pushfalse\n");
					}
							
				}
				
			}
	    	writer.close();
		}
		catch(IOException e){e.printStackTrace();	}			
        
	}

	public void ForceLQ()
	{    
        ArrayList<String> hackcontent = GetFileContent(MODSFOLDER+"forcelq.txt");		
        
        String oldStr="";
		//change instructions to what its needed
		for(int i=0; i<hackcontent.size(); i++)
		{
			oldStr = hackcontent.get(i)+"\n";
			hackcontent.set(i, oldStr);	//add <enter> for each line
		}		
        FL.clear();
		FindFile("WebMain.class.asasm", DISASMFOLDER);		
		String webmain = FL.get(0);

		ArrayList<String> webmainlines = GetFileContent(webmain);
                
        if(!Backup(webmain))
        	{Log("Error : cant create backup file for "+webmain+" :/");
        	 return;
        	}

        //Parse file and insert the patch lines before the end of setup
		boolean insetup=false;
		boolean done=false;
		
		try 
		{
			Log("\tModify file : "+webmain);
			FileWriter writer = new FileWriter(webmain);						
			for(String currentline: webmainlines)
			{ 				

				if( currentline.contains("/setup") ){ insetup=true;} 
				else if( (!done) && insetup && currentline.contains("returnvoid") )
				{ 
					for(String tmp: hackcontent)writer.write(tmp);
					done=true;
				}

				writer.write(currentline+"\n");
				
			}
	    	writer.close();
		}
		catch(IOException e){e.printStackTrace();	}			
	}

	public void FPS()
	{    
        ArrayList<String> hackcontent = GetFileContent(MODSFOLDER+"60fps.txt");		
        
        String oldStr="";
		//change instructions to what its needed
		for(int i=0; i<hackcontent.size(); i++)
		{
			oldStr = hackcontent.get(i).replace("CHANGE1",String.valueOf(Config.hacksParams.FPS) )+"\n";
			hackcontent.set(i, oldStr);	//add <enter> for each line
		}		
        FL.clear();
		FindFile("WebMain.class.asasm", DISASMFOLDER);		
		String webmain = FL.get(0);
		
		ArrayList<String> webmainlines = GetFileContent(webmain);
                
        if(!Backup(webmain))
        	{Log("Error : cant create backup file for "+webmain+" :/");
        	 return;
        	}

        //Parse file and insert the patch lines before the end of setup
		boolean insetup=false;
		boolean done=false;
		
		try 
		{
			Log("\tModify file : "+webmain);
			FileWriter writer = new FileWriter(webmain);						
			for(String currentline: webmainlines)
			{ 				

				if( currentline.contains("/setup") ){ insetup=true;} 
				else if( (!done) && insetup && currentline.contains("returnvoid") )
				{ 
					for(String tmp: hackcontent)writer.write(tmp);
					done=true;
				}

				writer.write(currentline+"\n");
				
			}
	    	writer.close();
		}
		catch(IOException e){e.printStackTrace();	}			
	}	
}
