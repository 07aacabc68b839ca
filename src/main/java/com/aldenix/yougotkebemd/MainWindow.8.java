package com.aldenix.yougotkebemd;

import com.aldenix.yougotkebemd.utils.DJunk;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;

public class MainWindow extends JFrame {
    private String DISASMFOLDER;
    private String MODSFOLDER;

    String NSP_SERVER;
    String fPLAYER;
    String fGAMEOBJECT;
    String fCONDITIONEFFECTS;
    
    
    String CurrentHp = "";
    String MaxHp = "";
    String Mousedown = "";
    String MousedownClass = "";
    String MouseFile = "";
    
    List<String> FL = new ArrayList<>();
    
	public void ReconnectV3()
	{
		FL.clear();
		FindFilesContaining("trait method QName(PackageNamespace(\"\", \"#0\"), \"clearInput\")", DISASMFOLDER, true);
		String mainfile = FL.get(0);
		
		FL.clear();
		FindFilesContaining("serverName", DISASMFOLDER, true);
		String hotkeyfile = FL.get(0);
		
		String hotkeyclass = mainfile.substring(mainfile.lastIndexOf(File.separator)+1).replace(".class.asasm", "");
		hotkeyclass = DJunk.CleanName(hotkeyclass);
		
		String keyCodes = "";
		FL.clear();
		FindFilesContaining("findproperty        QName(PackageNamespace(\"\", \"#0\"), \"BACKSPACE\")", DISASMFOLDER, false);
		String filename = FL.get(0);
		keyCodes = filename.substring(filename.lastIndexOf(File.separator)+1).replace(".class.asasm","");
		keyCodes = DJunk.CleanName(keyCodes);

		String recon_event1 = "";
		String recon_event2 = "";
		FL.clear();
		FindFilesContaining("RECONNECT_EVENT", DISASMFOLDER, true);
		filename = FL.get(0);
		recon_event1 = new File(filename).getParent();
		recon_event1 = recon_event1.substring(recon_event1.lastIndexOf(File.separator)+1);
		recon_event1 = DJunk.CleanName(recon_event1);
		recon_event2 = filename.substring(filename.lastIndexOf(File.separator)+1).replace(".class.asasm","");
		recon_event2 = DJunk.CleanName(recon_event2);

		ArrayList<String> content = DJunk.Dejunk(GetFileContent(filename));
		String unkbool = "";
		for(String currentline : content)
		{
			if(currentline.contains("trait slot") && currentline.contains("Boolean"))
			{
				unkbool = currentline;
				break;
			}
		}
		unkbool = unkbool.split("\"")[5];

		// for create vault 
		content = DJunk.Dejunk(GetFileContent(hotkeyfile));
		String methodrefid = "";
		String tmp = "";
		String unk1 = "";
		String unk2 = "";
		boolean helloflag = false;
		boolean mapflag = false;
		for(String currentline : content)
		{
			 if(currentline.trim().isEmpty())
			 {
				 continue;
			 }
			
			 if(!tmp.isEmpty() && !methodrefid.isEmpty()) break;			
			if(methodrefid.isEmpty() && currentline.contains("refid") && currentline.contains("/disconnect"))
			{
				methodrefid = currentline.replace("disconnect", "createVaultRecon").trim().replace("\"","").replace("refid ","");
			}
			if(currentline.contains("HELLO") && currentline.contains("getlex"))
			{
				helloflag = true;
				continue;
			}
			if (mapflag && currentline.contains("getlex") && tmp.isEmpty())
			{
				 tmp = currentline;
				 continue;
			}
			if (helloflag && tmp.isEmpty())
			{
				if (currentline.contains("map"))
				{
					mapflag = true;
					continue;
				}
				helloflag = false;
			}
		}
		unk1 = tmp.split("\"")[1];
		unk2 = tmp.split("\"")[3];
		
		// for dispatch and var
		filename = mainfile;
		content = DJunk.Dejunk(GetFileContent(filename));
		
		String method1 = "";
		for(String currentline : content)
		{
			if(currentline.contains("trait method"))
			{
				method1 = currentline;
				continue;
			}
			if(!method1.isEmpty() && currentline.contains("testTwo"))
			{
				break;
			}
		}
		ArrayList<String>  DR2VAR = GetFileContent(MODSFOLDER + "drv2_var.txt");
		ArrayList<String>  DR2DISPATCH = GetFileContent(MODSFOLDER + "drv2_dispatch.txt");
		String oldStr = "";
		for (int i = 0; i < DR2VAR.size(); i++)
		{
			if(DR2VAR.get(i).contains("CHANGE1"))
			{
				oldStr = DR2VAR.get(i).replace("CHANGE1", recon_event1);
				DR2VAR.set(i,oldStr);
			}
			if(DR2VAR.get(i).contains("CHANGE2"))
			{
				oldStr = DR2VAR.get(i).replace("CHANGE2", recon_event2);	
				DR2VAR.set(i,oldStr);
			}
			oldStr = DR2VAR.get(i) + "\n";
			DR2VAR.set(i,oldStr);	
		}
		oldStr = "";
		for (int i = 0 ; i < DR2DISPATCH.size(); i++)
		{
			if(DR2DISPATCH.get(i).contains("CHANGE3"))
			{
				oldStr = DR2DISPATCH.get(i).replace("CHANGE3", keyCodes);
				DR2DISPATCH.set(i,oldStr);
			}
			oldStr = DR2DISPATCH.get(i) + "\n";
			DR2DISPATCH.set(i,oldStr);
		}
		ArrayList<String> Dovault = Normalize(GetFileContent(MODSFOLDER + "drv2_dovault.txt"));
		ArrayList<String>  CreateVault = GetFileContent(MODSFOLDER + "drv2_createvault.txt");
		 oldStr = "";
					
		for(int i = 0; i < CreateVault.size(); i++)
		{
			oldStr = CreateVault.get(i).replace("CHANGE01",methodrefid);
			oldStr = oldStr.replace("CHANGE02", unk1);
			oldStr = oldStr.replace("CHANGE03", unk2);
			oldStr = oldStr.replace("CHANGE04", NSP_SERVER);
			oldStr = oldStr.replace("CHANGE05", unkbool);
			oldStr = oldStr.replace("CHANGE06", recon_event1);
			oldStr = oldStr.replace("CHANGE07", recon_event2);
			oldStr = oldStr.replace("CHANGE08", hotkeyclass);
			oldStr = oldStr + "\n";
			CreateVault.set(i,oldStr);
		}
		
		 filename = mainfile;
		if(!Backup(filename))
		{
			Log("Error : cant create backup file for " + filename + " :/");
			return;
		}
		int num = 0;
		try
		{
			Log("	Modify file : " + filename);
			FileWriter writer = new FileWriter(filename); 
			String currentline = "";
			for (int i = 0; i < content.size(); i++)
			{
				currentline = content.get(i);
				
				if (currentline.equals(method1))
				{
					num++;
				}
				else if (num == 1 && currentline.contains("testTwo"))
				{
					num++;
				}
				else if (num == 2 && currentline.contains("getlex") && currentline.contains("Parameters"))
				{
					for (String zzz : DR2DISPATCH)
					{
						writer.write(zzz);
					}
					num++;
				}
				else if (num == 3 && currentline.contains("trait slot"))
				{
					for (String zzz : DR2VAR)
					{
						writer.write(zzz);
					}
					num++;
				}
				writer.write(currentline + "\n");
			}
			writer.close();
		}  	
		catch (IOException e) 
		{
			e.printStackTrace();
		}
			 // for login/save 
		ArrayList<String> DR2SAVE = GetFileContent(MODSFOLDER + "drv2_save.txt");
		oldStr = "";
		
		for(int i = 0; i < DR2SAVE.size(); i++)
		{
			if(DR2SAVE.get(i).contains("CHANGE4"))
			{
				oldStr = DR2SAVE.get(i).replace("CHANGE4", hotkeyclass);
				DR2SAVE.set(i,oldStr);
			}	
			oldStr = DR2SAVE.get(i) + "\n";
			DR2SAVE.set(i,oldStr);
		}
		filename = hotkeyfile;
		content = DJunk.Dejunk(GetFileContent(filename));
		if(!Backup(filename))
		{
			Log("Error : cant create backup file for " + filename + " :/");
			return;
		}
		
		String currentline = "";
		String method2 = "";
		num = 0;
		boolean vaultdone = false;
		boolean indovaultmethod = false;
		boolean savedone = false;
		boolean createvaultdone = false;
		try
		{
			Log( "	Modify file : " + filename);
			FileWriter writer = new FileWriter(filename); 
			for (int i = 0; i < content.size(); i++)
			{
				currentline = content.get(i);
				if(!savedone)
				{
					if (currentline.contains("trait method") && !currentline.contains("Localhost"))
					{
						method2 = currentline;
					}
					else if (!method2.isEmpty() && currentline.contains("setAddress"))
					{
						num++;
					}
					else if (num == 1  && currentline.contains("gs_"))
					{
						for(String zzz: DR2SAVE)
						{
							writer.write(zzz);
						}
						num = 0;
						savedone = true;
					}
				}
			
				if(!vaultdone)
				{
					if(currentline.contains("writeBytes"))
					{
						indovaultmethod = true;
					}
				
					if(currentline.contains("returnvoid") && indovaultmethod)
					{
						for(String zzz: Dovault)
						{
							writer.write(zzz);
						}
						vaultdone = true;

					}
				}
				if(vaultdone && !createvaultdone && currentline.contains("trait method QName"))
				{
					for(String zzz: CreateVault)
					{
						writer.write(zzz);
					}
						createvaultdone = true;
				}
				writer.write(currentline + "\n");
			}
			writer.close();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}
	}
    
	public void RemLoad()
	{
		FL.clear();
		FindFilesContaining("indicator_", DISASMFOLDER, false);
		String filename = FL.get(0);
		ArrayList<String> content = GetFileContent(filename);
		String method = "";
		
		for(String currentline : content )
		{
			if(currentline.contains("trait method"))
			{
				method = currentline;
				continue;
			}
			if(currentline.contains("coerce") && currentline.contains("Sprite"))
			{
				break;
			}	
		}
		
		if(!Backup(filename))
		{
			Log("Error : cant create backup file for " + filename + " :/");
			return;
		}
		
		boolean inmethod = false;
		String currentline = "";
		try
		{
			Log("	Modify file : " + filename);
			FileWriter writer = new FileWriter(filename); 
			for(int i = 0; i < content.size(); i++)
			{
				currentline = content.get(i);
				writer.write(currentline + "\n");
				if(currentline.equals(method))
				{
					inmethod = true;
				}
				else if (inmethod && currentline.contains("code"))
				{
					writer.write("returnvoid\n");
					inmethod = false;
				}
			}
			writer.close();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}
	}
	
	public void SWNoSlow()
	{
		String method = FindStatusProcedure("Slow"); 
		ArrayList<String> content = DJunk.Dejunk(GetFileContent(fGAMEOBJECT));
		ArrayList<String> hackcontent = GetFileContent(MODSFOLDER + "swnoslow.txt");
		if(!Backup(fGAMEOBJECT))
		{
			Log("Error : cant create backup file for " + fGAMEOBJECT + " :/");
			return;
		}
	
		String currentline = "";
		boolean inmethod = false;
		boolean done = false;
		try
		{
			Log("	Modify file : " + fGAMEOBJECT);
			FileWriter writer = new FileWriter(fGAMEOBJECT); 
			for(int i = 0; i < content.size(); i++)
			{
				currentline = content.get(i);
				writer.write(currentline + "\n");
				if( !done && currentline.equals(method))
				{
					inmethod = true;
				}
				else if (inmethod && !done && currentline.contains("pushscope"))
				{
					for(String hackline : hackcontent)
					{
						writer.write(hackline + "\n");
					}
					done = true;
				}
			}
			writer.close();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}
	}
	
	
	public void SafeWalk()
	{
		GetMouseDownValues();
		
		// replace hack values
		ArrayList<String> hackcontents = GetFileContent(MODSFOLDER + "safewalk.txt");
		 String oldStr = "";	
		for(int i = 0; i < hackcontents.size(); i++) 
		{
			if(hackcontents.get(i).contains("CHANGE1"))
			{
				oldStr = hackcontents.get(i).replace("CHANGE1", MousedownClass);
				hackcontents.set(i, oldStr);
			}
			if(hackcontents.get(i).contains("CHANGE2"))
			{
				oldStr = hackcontents.get(i).replace("CHANGE2", Mousedown);
				hackcontents.set(i, oldStr);
			}
			oldStr = hackcontents.get(i) + "\n";
			hackcontents.set(i,oldStr );
		}
		
		ArrayList <String> playerz = GetFileContent(fPLAYER);
		
		if(!Backup(fPLAYER))
		{
			Log("Error : cant create backup file for " + fPLAYER + " :/");
			return;
		}
		
		
		int num = 0;
		try
		{
			Log("	Modify file : " + fPLAYER);
			FileWriter writer = new FileWriter(fPLAYER); 
			for(String currentline : playerz)
			{
				writer.write(currentline + "\n");
				if(currentline.contains("getSquare"))
				{
					num++;
					continue;
				}
				if(num > 0 && num < 3)
				{
					num++;
					continue;
				}
				if(num == 3)
				{
					for(int i = 0; i < hackcontents.size(); i++)
					{
						writer.write(hackcontents.get(i));
					}
					num++;
				}
			}
			writer.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		
	}
	
	
	public void SwSpeed()
	{
		ArrayList<String> content = GetFileContent(fPLAYER);
		 String props = "";
			 String speed = "";
			 String currentline = "";
		int num = 0;
		
		for(int i = 0; i<content.size(); i++)
		{
			 currentline = content.get(i);
			 if(currentline.contains("trait slot") && currentline.contains("value Integer(1)"))
			 {
				 break;
			 }
		}
		
		try
		{	
		
			props = currentline.split("\"")[1].trim();
			speed = currentline.split("\"")[3].trim();
		}
		catch (Exception e2)
		{
			e2.printStackTrace();
			return;
		}
		
		// load hack and replace values
		ArrayList<String> hackcontent = GetFileContent(MODSFOLDER + "swspeed.txt");
		String oldStr = "";
		for(int i = 0; i < hackcontent.size(); i++)
		{
			
			if(hackcontent.get(i).contains("Change1"))
			{
				oldStr = hackcontent.get(i).replace("Change1", props);
				hackcontent.set(i,oldStr);
			}
			if(hackcontent.get(i).contains("Change2"))
			{
				oldStr = hackcontent.get(i).replace("Change2", speed);
				hackcontent.set(i,oldStr);
			}
			oldStr = hackcontent.get(i) + "\n";
			hackcontent.set(i,oldStr);
		}
		
		if(!Backup(fPLAYER))
		{
			Log("Error : cant create backup file for " + fPLAYER + " :/");
			return;
		}
		
		 currentline = "";
		num = 0;
		try
		{
			Log("	Modify file : " + fPLAYER);
			FileWriter writer = new FileWriter(fPLAYER); 
			for( int i = 0; i < content.size(); i++)
			{
				currentline = content.get(i);
				writer.write(currentline + "\n");
				if (currentline.contains("/update"))
				{
					num++;
				}
				else if (num == 1 && currentline.contains("dy_"))
				{
					num++;
				}
				else if (num == 2 && currentline.contains("multiply"))
				{
					num++;
				}
				else if (num == 3 && currentline.contains("multiply"))
				{
					for(String hackline : hackcontent)
					{
						writer.write(hackline);
					}
					num++;
				}
			}
			writer.close();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}
	}
	public void SWTILE()
	{
		ArrayList<String> content = GetFileContent(fPLAYER);
		
		if(!Backup(fPLAYER))
		{
			Log("Error : cant create backup file for " + fPLAYER + " :/");
			return;
		}
		
		String currentline = "";
		try
		{
			Log("	Modify file : " + fPLAYER);
			FileWriter writer = new FileWriter(fPLAYER); 
			for(int i = 0; i < content.size(); i++)
			{
				currentline = content.get(i);
				writer.write(currentline+ "\n");
				if(currentline.contains("push_"))
				{
					// replace the pushed value with false
					writer.write("      pop\n");
					writer.write("      pushfalse\n");
				}
			}
			writer.close();
		}
		catch ( IOException e)
		{
			e.printStackTrace();
		}
	}
	public void TrimJitter()
	{
		FL.clear();
		FindFile("JitterWatcher.class.asasm",DISASMFOLDER);
		String filename = FL.get(0);
		ArrayList<String> content = GetFileContent(filename);
		
		ArrayList<String> hackcontent = GetFileContent(MODSFOLDER + "roundjitter.txt");
		if(!Backup(filename))
		{
			Log("Error : cant create backup file for " + filename + " :/");
			return;
		}
		
		boolean inmethod = false;
		String currentline = "";
		try
		{
			Log("	Modify file : " + filename);
			FileWriter writer = new FileWriter(filename); 
			for(int i = 0; i < content.size(); i++)
			{
				currentline = content.get(i);
				writer.write(currentline + "\n");
				if (currentline.contains("/jitter"))
				{
					inmethod = true;
				}
				else if (inmethod && currentline.contains("sqrt"))
				{
					for(String hackline : hackcontent)
					{
						writer.write(hackline + "\n");
					}
					inmethod = false;
				}
			}
			writer.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	
    private String FindStatusProcedure(String status)
    {
    	ArrayList<String> ce = GetFileContent(fCONDITIONEFFECTS);
    	ArrayList<String> go = GetFileContent(fGAMEOBJECT);
    	
    	String tmp = "";
    	boolean done = false;
    	
    	for (String currentLine : ce)
	    {
    		if(currentLine.contains(status))
    		{
    			done = true;
    			continue;
    		}
    		if(done)
    		{
    			tmp = currentLine;
    			break;
    		}
		}
		tmp = tmp.split(",")[2].replace("\"","").replace(")","").trim();
		
		String method = "";
	
		for (String currentLine : go)
	    {
			if(currentLine.contains("trait method QName(PackageNamespace("))
			{
				method = currentLine;
			}
			if(currentLine.contains(tmp) && currentLine.contains("getproperty"))
			{
				break;
			}
		}
    	return method;	
    }
    
	private void FindFile(String fname, String folder)
	{
		File root = new File(folder);
		File[] list = root.listFiles();
		if (list == null) return;
		
		if(FL.size() > 0) return;
		
	 	for ( File file : list )
		{
			if(FL.size() > 0) return;
			if ( file.isDirectory() )
			{
				FindFile(fname,file.getAbsolutePath());
				continue;
			}
			if ( fname.equals(file.getName()))
			{
				FL.add(file.getAbsolutePath());
				return;
			}
	 	}
	}
	private void GetHpValues()
	{
		if(!MaxHp.isEmpty()) return;
		
		ArrayList<String> go = GetFileContent(fGAMEOBJECT);
		for(String currentLine : go)
		{
			if(!CurrentHp.isEmpty()) break;
			
			if(currentLine.contains("Integer(200)"))
			{
			    if (MaxHp.isEmpty())
			    {
			    	MaxHp = currentLine;
			    	continue;
			    }
			    CurrentHp = currentLine;
			}
		}
		CurrentHp = CurrentHp.split(",")[2].replace("\"","").replace(") type QName(PackageNamespace(","").trim();
		MaxHp = MaxHp.split(",")[2].replace("\"","").replace(") type QName(PackageNamespace(","").trim();
	}
 
	private void GetMouseDownValues()
	{
		String filetmp = "";
		if(!Mousedown.isEmpty()) return;
		
		FL.clear();
		FindFilesContaining("useAltWeapon", DISASMFOLDER, false);
		for(String file : FL)
		{
			if(isFileContaining(new File(file),"/onMouseDown"))
			{
				filetmp = file;
				break;
			}
		}	
		MouseFile = filetmp;
		ArrayList<String> fileContents = GetFileContent(filetmp);
		boolean omd = false;
		
		for(String currentline : fileContents)
		{
			if(currentline.contains("/onMouseDown"))
			{
				omd = true;
				continue;
			}
			if (omd && currentline.contains("initproperty"))
			{
				filetmp = currentline;
				break;
			}
		}
		Mousedown = filetmp.split(",")[2].replace("\"","").replace(")","").trim();
		MousedownClass = filetmp.split(",")[1].replace("\"","").replace(")","").trim();
	}
}
