package com.aldenix.yougotkebemd;

import com.aldenix.yougotkebemd.utils.DJunk;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;

/**
 * Main window. These methods patch specific disassembled game files (found by
 * file name or by content search) with hack snippets loaded from the mods folder.
 */
@SuppressWarnings("serial")
public class MainWindow extends JFrame {

	private  String DISASMFOLDER;
	private  String MODSFOLDER;
	
    String NSP_PLAYER;
    String NSP_GAMEOBJECT;
    
    String fPLAYER;
    String fGAMEOBJECT;
    
	List<String> FL=new ArrayList<String>(); //result of findfile methods
	
	public void FSV2()
	{
		//FindFiles
        FL.clear();
		// Every target file is located before any file is written. If a search finds nothing,
		// get(0) throws IndexOutOfBoundsException and the method stops with no file changed. FL is
		// cleared before each search so that index 0 is this search's first hit.
		FindFile("WebMain.class.asasm",DISASMFOLDER);
		String WebMain=FL.get(0);
		FL.clear();
		FindFile("Face3D.class.asasm",DISASMFOLDER);
		String Face3D=FL.get(0);
		String viewdist1="";
		FL.clear();
		FindFilesContaining("PerspectiveProjection",DISASMFOLDER,true);
		viewdist1=FL.get(0);
		String graphutils="";
		FL.clear();
		FindFilesContaining("6.283185307179586",DISASMFOLDER,true);
		graphutils=FL.get(0);
		FL.clear();
		FindFile("NexusBackground.class.asasm",DISASMFOLDER);
		String NexusBack=FL.get(0);
		FL.clear();
		FindFile("Menu.class.asasm",DISASMFOLDER);
		String Menu=FL.get(0);
		String tmp="";
		String tpmenufix="";
		FL.clear();
		FindFile("PlayerToolTip.class.asasm",DISASMFOLDER);
		// The path_ search is limited to the folder that holds PlayerToolTip, not the whole tree.
		tmp=Paths.get(FL.get(0)).getParent().toString();
		FL.clear();
		FindFilesContaining("path_",tmp,true);
		tpmenufix=FL.get(0);
		FL.clear();
		FindFile("GameSprite.class.asasm",DISASMFOLDER);
		String gamesprite=FL.get(0);
		//get hack content first
		ArrayList<String> hackcontent1=Normalize(GetFileContent(MODSFOLDER+"fsv2_1.txt"));
		ArrayList<String> hackcontent2=Normalize(GetFileContent(MODSFOLDER+"fsv2_2.txt"));
		ArrayList<String> hackcontent3=Normalize(GetFileContent(MODSFOLDER+"fsv2_3.txt"));
		ArrayList<String> hackcontent4=Normalize(GetFileContent(MODSFOLDER+"fsv2_4.txt"));
		ArrayList<String> hackcontent5=Normalize(GetFileContent(MODSFOLDER+"fsv2_5.txt"));
		ArrayList<String> hackcontent6=Normalize(GetFileContent(MODSFOLDER+"fsv2_6.txt"));
		ArrayList<String> hackcontent7=Normalize(GetFileContent(MODSFOLDER+"fsv2_7.txt"));
		ArrayList<String> hackcontent8=Normalize(GetFileContent(MODSFOLDER+"fsv2_8.txt"));
		ArrayList<String> hackcontent9=Normalize(GetFileContent(MODSFOLDER+"fsv2_9.txt"));
		ArrayList<String> hackcontent10=Normalize(GetFileContent(MODSFOLDER+"fsv2_10.txt"));
		ArrayList<String> hackcontent11=Normalize(GetFileContent(MODSFOLDER+"fsv2_11.txt"));
		ArrayList<String> hackcontent12=Normalize(GetFileContent(MODSFOLDER+"fsv2_12.txt"));
		String filename=WebMain;
		ArrayList<String> content=GetFileContent(filename);
		content=DJunk.Dejunk(content);
		// The content is read before the backup and before the writer opens. Opening a FileWriter
		// empties the file, so reading afterwards would get nothing. A failed backup stops the
		// method, but files patched earlier stay patched.
		if (Backup(filename)==false){Log("Error : cant create backup file for "+filename+" :/");return;}
		String currentline="";
		int num=0;
		int index=0;
		
		try {
				Log("	Modify file : "+filename);
				FileWriter writer = new FileWriter(filename);
				for ( index=0;index<content.size();index++)
				{
					currentline=content.get(index);
					// Each original line is written first, so every snippet lands after the line
					// that triggered it. Snippet lines get no added newline.
					writer.write(currentline+"\n");
						if (currentline.contains("EXACT_FIT"))
						{
							for (String line : hackcontent1) {
								writer.write(line);
								}
						}
				}
				writer.close();
					
			} catch (IOException e) {e.printStackTrace();}
		filename=Face3D;
		content=GetFileContent(filename);
		content=DJunk.Dejunk(content);
		if (Backup(filename)==false){Log("Error : cant create backup file for "+filename+" :/");return;}
				num=0;
				index=0;
			try {
					Log("	Modify file : "+filename);
					FileWriter writer = new FileWriter(filename);
					for (index=0;index<content.size();index++)
					{
						currentline=content.get(index);
						writer.write(currentline+"\n");
						// num goes 0, then 1 at the first "bottom" line, then 2 after the insert.
						// If a second "bottom" line comes before any pushtrue, num passes 1 and
						// nothing is inserted. Later lines never bring num back to 1, so the
						// snippet is written at most once.
						if (currentline.contains("bottom")==true)num++;
						if ((currentline.contains("pushtrue"))&(num==1))
						{
							for (String line : hackcontent2) {writer.write(line);}
							num++;
						}
					}
					writer.close();
					
			} catch (IOException e) {e.printStackTrace();}
			filename=viewdist1;
			content=GetFileContent(filename);
			content=DJunk.Dejunk(content);
			if (Backup(filename)==false){Log("Error : cant create backup file for "+filename+" :/");return;}
			num=0;
			index=0;
		try {
				Log("	Modify file : "+filename);
				FileWriter writer = new FileWriter(filename);
				for (index=0;index<content.size();index++)
				{
					currentline=content.get(index);
					writer.write(currentline+"\n");
					if (currentline.contains("sqrt")==true)num++;
					if ((currentline.contains("pushbyte"))&(num==1))
					{
						for (String line : hackcontent3) {writer.write(line);}
						num++;
					}
				}
				writer.close();
				
		} catch (IOException e) {e.printStackTrace();}
		filename=graphutils;
		content=GetFileContent(filename);
		content=DJunk.Dejunk(content);
		if (Backup(filename)==false){Log("Error : cant create backup file for "+filename+" :/");return;}
		num=0;
		index=0;
	try {
			Log("	Modify file : "+filename);
			FileWriter writer = new FileWriter(filename);
			for (index=0;index<content.size();index++)
			{
				currentline=content.get(index);
				writer.write(currentline+"\n");
				if (currentline.contains("flag FINAL dispid 4")==true){num++;}
				if ((currentline.contains("code"))&(num==1))
				{
					for (String line : hackcontent4) {writer.write(line);}
					num++;
				}
			}
			writer.close();
			
		} catch (IOException e) {e.printStackTrace();}
		filename=NexusBack;
		content=GetFileContent(filename);
		content=DJunk.Dejunk(content);
		if (Backup(filename)==false){Log("Error : cant create backup file for "+filename+" :/");return;}
		num=0;
		index=0;
	try {
			Log("	Modify file : "+filename);
			FileWriter writer = new FileWriter(filename);
			for (index=0;index<content.size();index++)
			{
				currentline=content.get(index);
				writer.write(currentline+"\n");
				if (currentline.contains("/draw")==true){num++;}
				if ((currentline.contains("code"))&(num==1))
				{
					for (String line : hackcontent5) {writer.write(line);}
					num++;
				}
			}
			writer.close();
			
		} catch (IOException e) {e.printStackTrace();}
		
			filename=Menu;
			content=GetFileContent(filename);
			content=DJunk.Dejunk(content);
			if (Backup(filename)==false){Log("Error : cant create backup file for "+filename+" :/");return;}
			num=0;
			index=0;
		try {
				Log("	Modify file : "+filename);
				FileWriter writer = new FileWriter(filename);
				for (index=0;index<content.size();index++)
				{
					currentline=content.get(index);
					writer.write(currentline+"\n");
					if ((currentline.contains("onRollOut"))&(currentline.contains("trait method")==true)){num++;}
					if ((currentline.contains("code"))&(num==1))
					{
						for (String line : hackcontent6) {writer.write(line);}
						num++;
					}
				}
				writer.close();
				
			} catch (IOException e) {e.printStackTrace();}
			
			filename=tpmenufix;
			content=GetFileContent(filename);
			content=DJunk.Dejunk(content);
			if (Backup(filename)==false){Log("Error : cant create backup file for "+filename+" :/");return;}
			num=0;
			index=0;
		try {
				Log("	Modify file : "+filename);
				FileWriter writer = new FileWriter(filename);
				for (index=0;index<content.size();index++)
				{
					currentline=content.get(index);
					writer.write(currentline+"\n");
					// The marker must match the spacing exactly as written, including the run of
					// spaces after getlex.
					if (currentline.contains("getlex              QName(PackageNamespace(\"\", \"#0\"), \"y\")")){num++;}
					if ((currentline.contains("ifnlt"))&(num==1))
					{
						for (String line : hackcontent7) {writer.write(line);}
						num++;
					}
				}
				writer.close();
				
			} catch (IOException e) {e.printStackTrace();}
			
			filename=gamesprite;
			content=GetFileContent(filename);
			content=DJunk.Dejunk(content);
			String chat="";
			// Only the first line that has both "Chat" and "trait slot" is used.
			for (String xline : content)
			{
				if (xline.contains("Chat") & xline.contains("trait slot")) {chat=xline;break;}
			}
			// Index 5 is the third quoted string on the line. For a line like a "x" b "y" c "z" d,
			// the split gives [a , x,  b , y,  c , z,  d], and [5] is z. The line needs at least
			// three quoted strings, or this index throws.
			chat=(chat.split("\""))[5];
			chat=chat.trim();
			String oldStr="";
			// The placeholder is replaced before the backup and before any write, so the edited
			// snippet is what gets inserted.
			for (int i=0; i<hackcontent12.size(); i++)
			{
				oldStr=hackcontent12.get(i).replace("CHANGE01",chat);
				hackcontent12.set(i,oldStr);
			}
			if (Backup(filename)==false){Log("Error : cant create backup file for "+filename+" :/");return;}
			num=0;
			index=0;
		try {num=0;
				Log("	Modify file : "+filename);
				FileWriter writer = new FileWriter(filename);
				for (index=0;index<content.size();index++)
				{
					currentline=content.get(index);
					writer.write(currentline+"\n");
					
					// A state machine over num from 0 to 10. Each line moves it at most one step
					// because of the else chain. Snippets 12 and 8 go after the first pushscope.
					// Snippet 11 goes after the first getproperty that follows configureCamera.
					// Snippet 9 goes after the getproperty that follows evalIsNotInCombatMapArea.
					// Snippet 10 goes after the getproperty that follows numStars_, callpropvoid
					// and getlocal0, in that order. An onEnterFrame line always adds one to num,
					// whatever the state.
					if (currentline.contains("/instance/onEnterFrame")){num++;}
					else
					{
						if ((currentline.contains("pushscope"))&(num==1))
						{	
							for (String line : hackcontent12) {writer.write(line);}
							for (String line : hackcontent8) {writer.write(line);}
							num++;
						}
						else
						{
							if ((currentline.contains("configureCamera"))&(num==2))	
							{
								num++;
							}
							else
							{
								if ((currentline.contains("getproperty"))&(num==3)){
									for (String line : hackcontent11) {writer.write(line);}
								num++;
								}
								else
								{
									if ((currentline.contains("evalIsNotInCombatMapArea"))&(num==4)){num++;}
									else
									{
										if ((currentline.contains("getproperty"))&(num==5)){
											for (String line : hackcontent9) {writer.write(line);}
										num++;
										}
										else
										{
											if ((currentline.contains("numStars_"))&(num==6)){num++;}
											else
											{
												if ((currentline.contains("callpropvoid"))&(num==7)){num++;}
												else
												{
													if ((currentline.contains("getlocal0"))&(num==8)){num++;}
													else 
													{
														if ((currentline.contains("getproperty"))&(num==9))
														{
															for (String line : hackcontent10) {writer.write(line);}
															num++;
														}
													}
												}
											}
										}
										
									}
								}
							}
						}
					}
					
				}
				writer.close();
				
			} catch (IOException e) {e.printStackTrace();}	
	}
	public void GoogleAnalytics()
	{
		String filename;
		ArrayList<String> content;
		//find file
		FL.clear();
		FindFile("GATracker.class.asasm",DISASMFOLDER);
		filename=FL.get(0);
		// Unlike the other patches, this content is not passed through DJunk.Dejunk.
		content=GetFileContent(filename);
		boolean inevent=false;
		boolean ineventdone=false;
		boolean inpageview=false;
		boolean inpageviewdone=false;
		if (Backup(filename)==false){Log("Error : cant create backup file for "+filename+" :/");return;}
		try {
				Log("	Modify file : "+filename);
				FileWriter writer = new FileWriter(filename);
				for (String currentline : content)
					{
						writer.write(currentline+"\n");
						// The else stops the marker line itself from counting as the "code" line.
						// The return is written right after the first "code" line following the
						// marker, once per method.
						if (currentline.contains("/trackEvent")) {inevent=true;}
						else
						{
							if ((ineventdone==false) & inevent & currentline.contains("code")) 
										{
											writer.write("pushtrue\nreturnvalue\n");
											ineventdone=true;
										}
						}
						if (currentline.contains("/trackPageview")) {inpageview=true;}
						else
						{
							if ((inpageviewdone==false) & inpageview & currentline.contains("code")) 
										{
											writer.write("returnvoid\n");
											inpageviewdone=true;
										}
						}
					}
				writer.close();
					
			} catch (IOException e) {e.printStackTrace();}
	}
	public void HidePlayers()
	{
		ArrayList<String> content=DJunk.Dejunk(GetFileContent(fPLAYER));
		ArrayList<String> hackcontent;
		// These lines are not passed through Normalize, so a newline is added to each one by hand.
		// Writing them without it would join them into a single line.
		hackcontent=GetFileContent(MODSFOLDER+"hideplayers.txt");
		String oldStr="";
		for (int i=0; i<hackcontent.size(); i++)
		{
			oldStr=hackcontent.get(i).replace("CHANGE1",NSP_PLAYER);
			oldStr=oldStr+"\n";
			hackcontent.set(i,oldStr);
		}
		boolean indraw=false;
		boolean done=false;
		boolean Error=false;
		if (Backup(fPLAYER)==false){Error=true;Log("Error : cant create backup file for "+fPLAYER+" :/");return;}
		Error=false;
		try {
			Log("	Modify file : "+fPLAYER);
			FileWriter writer = new FileWriter(fPLAYER);
			for (String currentline : content)
					{
						writer.write(currentline+"\n");
						if (currentline.contains("/draw")) {indraw=true;}
						else
						{
							if ((done==false) & indraw & currentline.contains("pushscope")) 
										{
											for (String line : hackcontent) {writer.write(line);}
											done=true;
										}
						}
					}
				writer.close();
					
			} catch (IOException e) {e.printStackTrace();}
		
		content=DJunk.Dejunk(GetFileContent(fGAMEOBJECT));
		hackcontent=GetFileContent(MODSFOLDER+"hideshadows.txt");
		oldStr="";
		for (int i=0; i<hackcontent.size(); i++)
		{
			oldStr=hackcontent.get(i).replace("CHANGE1",NSP_GAMEOBJECT);
			oldStr=oldStr+"\n";
			hackcontent.set(i,oldStr);
		}
		indraw=false;
		done=false;
		Error=false;
		String filename=fGAMEOBJECT;
		try {
			// The .bak is made only if none exists yet, so reruns never overwrite the first copy.
			if (Files.exists(Paths.get(filename+".bak"))==false) Files.copy(Paths.get(filename),Paths.get(filename+".bak")); }
		catch (IOException e1) {e1.printStackTrace();Error=true;}
		if (Error){Log("Error : cant create backup file :/");return;}
		Error=false;
		try {
			Log("	Modify file : "+fGAMEOBJECT);
			FileWriter writer = new FileWriter(fGAMEOBJECT);
			for (String currentline : content)
					{
						writer.write(currentline+"\n");
						if (currentline.contains("/drawShadow")) {indraw=true;}
						else
						{
							if ((done==false) & indraw & currentline.contains("pushscope")) 
										{
											for (String line : hackcontent) {writer.write(line);}
											done=true;
										}
						}
					}
				writer.close();
					
			} catch (IOException e) {e.printStackTrace();}
	}
	
	public void HighlightLockedPlayers()
	{
		String filename1=fPLAYER;
		String filename2="";
		String filename3="";
		FL.clear();
		FindFilesContaining("setproperty         QName(PackageNamespace(\"\", \"#0\"), \"go\")",DISASMFOLDER,true);
		filename2=FL.get(0);
		FL.clear();
		FindFilesContaining("\"setMap\") flag OVERRIDE",DISASMFOLDER,true);
		filename3=FL.get(0);
		ArrayList<String> hackcontent=Normalize(GetFileContent(MODSFOLDER+"friendlist_player.txt"));
		ArrayList<String> hackcontent2=Normalize(GetFileContent(MODSFOLDER+"friendlist_locklist.txt"));
		ArrayList<String> hackcontent3=Normalize(GetFileContent(MODSFOLDER+"friendlist_minimap.txt"));
		
		ArrayList<String> content=GetFileContent(fPLAYER);
		//find the stars val
		String stardval="";
		boolean numstars=false;
		for (String currentline : content)
		{
			// continue stops the numStars_ line itself from being taken as the value line. The
			// value is the third quoted string of the first later trait slot line that ends with
			// value False() end.
			if (currentline.contains("numStars_") & currentline.contains("trait slot")) {numstars=true;continue;}
			if ((numstars==true) & stardval.isEmpty() & currentline.contains("value False() end") & currentline.contains("trait slot")) 
				{
					stardval=(currentline.split("\""))[5];
					break;
				}
		}
		//add to the FRIENDLIST PLAYER
		String filename=filename1;
		content=DJunk.Dejunk(GetFileContent(filename));
		if (Backup(filename)==false){Log("Error : cant create backup file for "+filename+" :/");return;}
		int num=0;
		try {
			Log("	Modify file : "+filename);
			FileWriter writer = new FileWriter(filename);
			for (String currentline : content)
					{
						writer.write(currentline+"\n");
						// continue stops the matching getproperty line from also serving as the
						// iffalse trigger. Only the first iffalse after it gets the snippet.
						if (currentline.contains(stardval) & currentline.contains("getproperty")) {num++;continue;}
						if (num==1 & currentline.contains("iffalse")) 
							{
								for (String line : hackcontent) {writer.write(line);}
								num++;
							}
					}
				writer.close();
					
			} catch (IOException e) {e.printStackTrace();}
			//add to the FRIENDLIST LOCKLIST
			filename=filename2;
			content=DJunk.Dejunk(GetFileContent(filename));
			if (Backup(filename)==false){Log("Error : cant create backup file for "+filename+" :/");return;}
			num=0;
			try {
				Log("	Modify file : "+filename);
				FileWriter writer = new FileWriter(filename);
				for (String currentline : content)
						{
							writer.write(currentline+"\n");
							if (currentline.contains(stardval) & currentline.contains("getproperty")) {num++;continue;}
							if (num==1 & currentline.contains("iffalse")) 
								{
									for (String line : hackcontent2) {writer.write(line);}
									num++;
								}
						}
					writer.close();
						
				} catch (IOException e) {e.printStackTrace();}
			//add to the MINIMAP
			filename=filename3;
			content=DJunk.Dejunk(GetFileContent(filename));
			if (Backup(filename)==false){Log("Error : cant create backup file for "+filename+" :/");return;}
			boolean done=false;
			String jmp="";
			try {
				Log("	Modify file : "+filename);
				FileWriter writer = new FileWriter(filename);
				for (String currentline : content)
						{
							// jmp keeps the most recent jump line before the match. Once done is
							// set, it no longer changes.
							if (currentline.contains("jump") & done==false){jmp=currentline;}
							if (currentline.contains("pushint             16776960") & done==false) 
								{
									for (String line : hackcontent3) 
									{
										// A snippet line containing JUMPLINE is replaced whole by
										// that saved jump line. If no jump line came before, only
										// a newline is written.
										if (line.contains("JUMPLINE"))
											{
												line=jmp+"\n";
											}
										writer.write(line);
									}
									done=true;
								}
							// Unlike the other patches, the current line is written after the
							// check, so this snippet goes before the pushint line, not after it.
							writer.write(currentline+"\n");
						}
					writer.close();
						
				} catch (IOException e) {e.printStackTrace();}
		
	}
}
