package com.aldenix.yougotkebemd;
import com.aldenix.yougotkebemd.utils.DJunk;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;

public class MainWindow extends JFrame{

	private String DISASMFOLDER;
	private String MODSFOLDER;
	String NSP_CHARACTER;
	String NSP_GAMEOBJECT;
	String NSP_BASICOBJECT;
	String fPLAYER;
	String fCHARACTER;
	String fGAMEOBJECT;
	
	
	String CurrentHp = "";
	String MaxHp = "";
	
    List<String> FL=new ArrayList<String>();
    
    
	public void HPBARS()
	{
		GetHpValues();
		FL.clear();
		FindFilesContaining("6.283185307179586", DISASMFOLDER,true);
		String filename = FL.get(0);
		String graphicUtils = filename.substring(filename.lastIndexOf(File.separator)+1).replace(".class.asasm", "").trim();
		String graphicUtilsCommands ="";
		
		ArrayList<String> content = GetFileContent(filename);
		for(String s:content)
		{
			if(s.contains("slotid 2"))
			{
				graphicUtilsCommands = s;
				break;
			}
		}
		graphicUtilsCommands=graphicUtilsCommands.split(",")[2].split(" ")[1].replace("\"", "").replace(")", "").trim();
		
		FL.clear();
		FindFile("BasicObject.class.asasm", DISASMFOLDER);
		filename = FL.get(0);
		String charPos = "";
		int num =0;
		content.clear();
		content = GetFileContent(filename);
		for(String s:content)
		{
			
			if(num==0 && s.contains("Vector")&&s.contains("trait slot"))
			{
				num++;
			}
			else if(num==1&&s.contains("Vector"))
			{
				charPos = s;
				break;
			}
				
		}
		charPos=charPos.split(",")[2].split(" ")[1].replace("\"", "").replace(")", "").trim();

		filename =fPLAYER;
		String playerMana ="";
		String playerMaxMana="";
		content.clear();
		content = GetFileContent(filename);
		boolean belowbreath = false;
		for(String s:content)
		{
			if(s.contains("trait slot")&&s.contains("breath_"))
			{
				belowbreath = true;
			}else if(belowbreath&&s.contains("Integer(200)"))
			{
				playerMaxMana=s;
			}
			else if(belowbreath && s.contains("Integer(0)"))
			{
				playerMana = s;
				break;
			}
		}
		playerMana=playerMana.split(",")[2].split(" ")[1].replace("\"", "").replace(")", "").trim();
		playerMaxMana =playerMaxMana.split(",")[2].split(" ")[1].replace("\"", "").replace(")", "").trim();

		
		String gameBoard = "";
		filename = fGAMEOBJECT;
		content.clear();
		content = GetFileContent(filename);
		boolean indraw = false;
		for(String s:content)
		{
			if(s.contains("/draw") && !s.contains("draw3d"))
			{
				indraw = true;
			}else if(indraw &&s.contains("com.company.assembleegameclient.map"))
			{
				gameBoard = s;
				break;
			}
		}
		gameBoard = gameBoard.split(",")[1].replace("\"", "").replace(")", "").trim();

		
		
		content.clear();
		ArrayList<String> hackcontent = GetFileContent(this.MODSFOLDER+"hpbar.txt");
		String oldStr ="";
		for(int i=0;i<hackcontent.size();i++)
		{
			if(hackcontent.get(i).contains("Change01"))
			{
				oldStr = hackcontent.get(i);
				oldStr = oldStr.replace("Change01", this.NSP_CHARACTER);
				hackcontent.set(i, oldStr);
			}
			if(hackcontent.get(i).contains("Change02"))
			{
				oldStr = hackcontent.get(i);
				oldStr = oldStr.replace("Change02", this.NSP_GAMEOBJECT);
				hackcontent.set(i, oldStr);
			}
			if(hackcontent.get(i).contains("Change03"))
			{
				oldStr = hackcontent.get(i);
				oldStr = oldStr.replace("Change03", this.NSP_BASICOBJECT);
				hackcontent.set(i, oldStr);
			}
			if(hackcontent.get(i).contains("Change04"))
			{
				oldStr = hackcontent.get(i);
				oldStr = oldStr.replace("Change04", graphicUtils);
				hackcontent.set(i, oldStr);
			}
			if(hackcontent.get(i).contains("Change05"))
			{
				oldStr = hackcontent.get(i);
				oldStr = oldStr.replace("Change05", graphicUtilsCommands);
				hackcontent.set(i, oldStr);
			}
			if(hackcontent.get(i).contains("Change06"))
			{
				oldStr = hackcontent.get(i);
				oldStr = oldStr.replace("Change06", charPos);
				hackcontent.set(i, oldStr);
			}
			if(hackcontent.get(i).contains("Change07"))
			{
				oldStr = hackcontent.get(i);
				oldStr = oldStr.replace("Change07", this.MaxHp);
				hackcontent.set(i, oldStr);
			}
			if(hackcontent.get(i).contains("Change08"))
			{
				oldStr = hackcontent.get(i);
				oldStr = oldStr.replace("Change08", this.CurrentHp);
				hackcontent.set(i, oldStr);
			}
			if(hackcontent.get(i).contains("Change09"))
			{
				oldStr = hackcontent.get(i);
				oldStr = oldStr.replace("Change09", playerMana);
				hackcontent.set(i, oldStr);
			}
			if(hackcontent.get(i).contains("Change10"))
			{
				oldStr = hackcontent.get(i);
				oldStr = oldStr.replace("Change10", playerMaxMana);
				hackcontent.set(i, oldStr);
			}
			if(hackcontent.get(i).contains("Change11"))
			{
				oldStr = hackcontent.get(i);
				oldStr = oldStr.replace("Change11", gameBoard);
				hackcontent.set(i, oldStr);
			}
			oldStr = hackcontent.get(i)+"\n";
			hackcontent.set(i, oldStr);
		}
		
		
		content= GetFileContent(this.fCHARACTER);
		if(!Backup(fCHARACTER))
		{
			Log("Error : cant create backup file for "+fCHARACTER+" :/");
			return;
		}
		boolean done = false;
		try{
			Log("\tModify file : "+fCHARACTER);
			FileWriter writer = new FileWriter(fCHARACTER);
			for(String s:content)
			{
				if(!done && s.contains("trait slot"))
				{
					for (String i : hackcontent) 
					{
						writer.write(i);
					}
					done = true;
				}
				writer.write(s+"\n");
			}
			writer.close();
		} catch( IOException e ){ e.printStackTrace(); }
		return;
	}
	
	public void InventoryViewer()
	{
		FL.clear();
		FindFile("PlayerToolTip.class.asasm", DISASMFOLDER);
		String filename = FL.get(0);
		String fullclass ="";
		ArrayList<String> content = GetFileContent(filename);
		for(String s: content)
		{
			if(s.contains("/instance"))
			{
				fullclass = s;
				break;
			}
		}
		fullclass = fullclass.split("\"")[1].replace("/init", "");
		
		String labelMakeBars = "";
		for(String s: content)
		{
			if(s.startsWith("L"))
			{
				labelMakeBars = s;
			}
			if(s.contains("findpropstrict      QName(PackageNamespace(\"com.company.assembleegameclient.ui\"), \"StatusBar\")"))
			{
				break;
			}
		}
		
		String labelAddInventory = "";
		int stage = 0;
		for(String s: content)
		{
			if(s.equals("pushbyte            52"))
			{
				stage++;
			}
			if(s.contains("setlocal2") && stage==1)
			{
				stage++;
			}
			if(stage==2&&s.startsWith("L"))
			{
				labelAddInventory=s;
			}
			if(stage==2&&s.startsWith("getlocal0"))
				break;
			
		}
		
		
		
		content = GetFileContent(fGAMEOBJECT);
		int num = 0;
		String playerlevel ="";
		for(String s: content)
		{
			if(s.contains("trait slot")&&s.contains("size_"))
			{
				num++;
			}
			else if(num ==1 && s.contains("trait slot")&&s.contains("value Integer(-1)"))
			{
				playerlevel = s;
				break;
			}	
		}
		playerlevel=playerlevel.split("\"")[5];
		
		
		content = GetFileContent(fPLAYER);
		num = 0;
		String playermaxXp ="";
		String fame1="";
		String fame2="";
		for(String s: content)
		{
			if(s.contains("trait slot")&&s.contains("numStars_"))
			{
				num++;
			}
			else if(num==1 && s.contains("trait slot")&&s.contains("Boolean"))
			{
				num++;
			}
			else if(num==2&&s.contains("trait slot")&&s.contains("Integer(0)"))
			{
				fame1=s;
				num++;
			}
			else if(num==3&&s.contains("trait slot")&&s.contains("Integer(-1)"))
			{
				fame2=s;
				break;
			}
		}
		num =0;
		for(String s: content)
		{
			if(s.contains("trait slot")&&s.contains("exp_"))
			{
				num++;
			}
			else if (num==1&&s.contains("trait slot")&&s.contains("Integer(0)"))
			{
				playermaxXp=s;
				break;
			}
		}
		
		
		playermaxXp=playermaxXp.split("\"")[5];
		fame1=fame1.split("\"")[5];
		fame2=fame2.split("\"")[5];

		String statsfolder="";
		String statsclass = "";
		FL.clear();
		FindFilesContaining("state_undocked",DISASMFOLDER,true);
		String statsfile = FL.get(0);
		String tmp="";
		content = GetFileContent(statsfile);
		for(String s:content)
		{
			if(s.contains("refid"))
			{
				tmp = s.replace("/instance/init","").replace("\"", "").replace("refid ", "").trim();
				break;
			}
		}
		statsfolder = tmp.split(":")[0];
		statsclass  = tmp.split(":")[1];
		
		String parentfile="";
		FL.clear();
		tmp= "trait slot QName(PackageNamespace(\"\", \"#0\"), \"view\") flag METADATA type QName(PackageNamespace(";
		tmp+="\""+statsfolder+"\"), \""+statsclass;
		FindFilesContaining(tmp, DISASMFOLDER, false);
		parentfile=FL.get(0);
		content  = GetFileContent(parentfile);
		String statsmethod="";
		for(String s:content)
		{
			if(s.contains("trait method"))
			{
				statsmethod = s;
			}
			else if(s.contains("callpropvoid        QName(PackageNamespace(\"\", \"#0\"), \"draw\"), 1"))break;
		}
		
		
		
		String invfile="";
		FL.clear();
		FindFilesContaining("setItems\") flag OVERRIDE", DISASMFOLDER, false);
		for(String s:FL)
		{
			File f= new File(s);
			if(isFileContaining(f,"optional False()"))
			{
				invfile = s;
				break;
			}
		}
		String invfolder = new File(invfile).getParent();
		invfolder = invfolder.substring(invfolder.lastIndexOf(File.separator)+1);
		invfile = invfile.substring(invfile.lastIndexOf(File.separator)+1).replace(".class.asasm", "");

		content.clear();
		content = DJunk.Dejunk(GetFileContent(filename));
		String getproperty="";
		for(String s:content)
		{
			
			if(s.contains("trait slot"))
			{
				getproperty = s;
			
			}
		
		}
		getproperty =getproperty.split("\"")[5];

		
		ArrayList<String> hackcontent1,hackcontent2,hackcontent3,hackcontent4, hackcontent5, hackcontent6;
		hackcontent1 = GetFileContent(this.MODSFOLDER+"inv_make_xp_fame_bars.txt");
		hackcontent2 = GetFileContent(this.MODSFOLDER+"inv_addprops.txt");
		hackcontent3 = GetFileContent(this.MODSFOLDER+"inv_drawbars.txt");
		hackcontent4 = GetFileContent(this.MODSFOLDER+"inv_add_inventory.txt");
		hackcontent5 = GetFileContent(this.MODSFOLDER+"inv_addstats.txt");
		hackcontent6 = GetFileContent(this.MODSFOLDER+"inv_patchstats.txt");
		String oldStr ="";
		for(int i=0;i<hackcontent1.size();i++)
		{
			if(hackcontent1.get(i).contains("CHANGE01"))
			{
				oldStr = hackcontent1.get(i);
				oldStr = oldStr.replace("CHANGE01", fullclass);
				hackcontent1.set(i, oldStr);
			}
			oldStr = hackcontent1.get(i)+"\n";
			hackcontent1.set(i, oldStr);
		}
		
		oldStr ="";
		for(int i=0;i<hackcontent2.size();i++)
		{
			if(hackcontent2.get(i).contains("CHANGE01"))
			{
				oldStr = hackcontent2.get(i);
				oldStr = oldStr.replace("CHANGE01", fullclass);
				hackcontent2.set(i, oldStr);
			}
			if(hackcontent2.get(i).contains("CHANGE06"))
			{
				oldStr = hackcontent2.get(i);
				oldStr = oldStr.replace("CHANGE06", invfolder);
				hackcontent2.set(i, oldStr);
			}
			if(hackcontent2.get(i).contains("CHANGE07"))
			{
				oldStr = hackcontent2.get(i);
				oldStr = oldStr.replace("CHANGE07", invfile);
				hackcontent2.set(i, oldStr);
			}
			if(hackcontent2.get(i).contains("CHANGE09"))
			{
				oldStr = hackcontent2.get(i);
				oldStr = oldStr.replace("CHANGE09", statsfolder);
				hackcontent2.set(i, oldStr);
			}
			if(hackcontent2.get(i).contains("CHANGE10"))
			{
				oldStr = hackcontent2.get(i);
				oldStr = oldStr.replace("CHANGE10", statsclass);
				hackcontent2.set(i, oldStr);
			}
			oldStr = hackcontent2.get(i)+"\n";
			hackcontent2.set(i, oldStr);
		}

		oldStr ="";
		for(int i=0;i<hackcontent3.size();i++)
		{
			if(hackcontent3.get(i).contains("CHANGE01"))
			{
				oldStr = hackcontent3.get(i);
				oldStr = oldStr.replace("CHANGE01", fullclass);
				hackcontent3.set(i, oldStr);
			}
			if(hackcontent3.get(i).contains("CHANGE02"))
			{
				oldStr = hackcontent3.get(i);
				oldStr = oldStr.replace("CHANGE02", playerlevel);
				hackcontent3.set(i, oldStr);
			}
			if(hackcontent3.get(i).contains("CHANGE03"))
			{
				oldStr = hackcontent3.get(i);
				oldStr = oldStr.replace("CHANGE03", playermaxXp);
				hackcontent3.set(i, oldStr);
			}
			if(hackcontent3.get(i).contains("CHANGE04"))
			{
				oldStr = hackcontent3.get(i);
				oldStr = oldStr.replace("CHANGE04", fame1);
				hackcontent3.set(i, oldStr);
			}
			if(hackcontent3.get(i).contains("CHANGE05"))
			{
				oldStr = hackcontent3.get(i);
				oldStr = oldStr.replace("CHANGE05", fame2);
				hackcontent3.set(i, oldStr);
			}

			oldStr = hackcontent3.get(i)+"\n";
			hackcontent3.set(i, oldStr);
		}
		
		oldStr ="";
		for(int i=0;i<hackcontent4.size();i++)
		{
			if(hackcontent4.get(i).contains("CHANGE01"))
			{
				oldStr = hackcontent4.get(i);
				oldStr = oldStr.replace("CHANGE01", fullclass);
				hackcontent4.set(i, oldStr);
			}
			if(hackcontent4.get(i).contains("CHANGE06"))
			{
				oldStr = hackcontent4.get(i);
				oldStr = oldStr.replace("CHANGE06", invfolder);
				hackcontent4.set(i, oldStr);
			}
			if(hackcontent4.get(i).contains("CHANGE07"))
			{
				oldStr = hackcontent4.get(i);
				oldStr = oldStr.replace("CHANGE07", invfile);
				hackcontent4.set(i, oldStr);
			}
			if(hackcontent4.get(i).contains("CHANGE08"))
			{
				oldStr = hackcontent4.get(i);
				oldStr = oldStr.replace("CHANGE08", getproperty);
				hackcontent4.set(i, oldStr);
			}
			oldStr = hackcontent4.get(i)+"\n";
			hackcontent4.set(i, oldStr);
		}

		oldStr ="";
		for(int i=0;i<hackcontent5.size();i++)
		{
			if(hackcontent5.get(i).contains("CHANGE01"))
			{
				oldStr = hackcontent5.get(i);
				oldStr = oldStr.replace("CHANGE01", fullclass);
				hackcontent5.set(i, oldStr);
			}
			if(hackcontent5.get(i).contains("CHANGE09"))
			{
				oldStr = hackcontent5.get(i);
				oldStr = oldStr.replace("CHANGE09", statsfolder);
				hackcontent5.set(i, oldStr);
			}
			if(hackcontent5.get(i).contains("CHANGE10"))
			{
				oldStr = hackcontent5.get(i);
				oldStr = oldStr.replace("CHANGE10", statsclass);
				hackcontent5.set(i, oldStr);
			}
			oldStr = hackcontent5.get(i)+"\n";
			hackcontent5.set(i, oldStr);
		}

		oldStr ="";
		for(int i=0;i<hackcontent6.size();i++)
		{
			oldStr = hackcontent6.get(i)+"\n";
			hackcontent6.set(i, oldStr);
		}
		
		if(!Backup(filename))
		{
			Log("Error : cant create backup file for "+filename+" :/");
			return;
		}
		
		boolean makebarsadded= false;
		boolean propsadded = false;
		boolean localcount = false;
		boolean invadded = false;
		boolean indraw = false;
		boolean drawadded = false;
		boolean adjustdone = false;
		boolean statsadded = false;
		String method="";
		num =0;
		try{
			Log("\tModify file : "+filename);
			FileWriter writer = new FileWriter(filename);
			for(String s:content)
			{
				writer.write(s+"\n");
				if(s.contains("trait method")) {method = s;}
				if(!makebarsadded &&  s.contains("guildRank_"))
				{
					num=0;
					num++;
				}
				else if (!makebarsadded && num==1&&s.contains("setlocal2"))
				{
					num++;
				}
				else if (!makebarsadded && num ==2&&s.equals(labelMakeBars))
				{
					for(String i:hackcontent1) writer.write(i);
					makebarsadded=true;
					num=0;
				}
				else if (!statsadded && s.contains("6325472"))
				{
					num=0;
					num++;
				}
				else if (!statsadded && num==1&&s.contains("setlocal2"))
				{
					for(String i:hackcontent5) writer.write(i);
					statsadded=true;
					num=0;
				}
				if(!adjustdone && s.contains("pushbyte            52"))
				{
					writer.write("pop\npushshort 132\n");
					adjustdone = true;
				}
				else if (adjustdone&&!invadded&&s.equals(labelAddInventory))
				{
					for(String i:hackcontent4) writer.write(i);
					invadded = true;
				}
				else if(!propsadded && s.contains("trait slot"))
				{
					
					for(String i:hackcontent2)
					{
						writer.write(i);
					}
					propsadded = true;
				}
				else if (!localcount && s.contains("localcount 3") && method.contains("draw"))
				{
					writer.write("localcount 4\n");
					localcount = true;
					indraw = true;
				}
				else if (indraw && !drawadded && s.contains("pushscope"))
				{
					for(String i :hackcontent3)
					{
						writer.write(i);
					}
					drawadded = true;
				}
			}
			
			writer.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		content = GetFileContent(statsfile);
		
		if(!Backup(statsfile))
		{
			Log("Error : cant create backup file for "+statsfile+" :/");
			return;
		}
		
		
		boolean traitadded = false;
		
		try{
			Log("\tModify file : "+statsfile);
			FileWriter writer = new FileWriter(statsfile);
			for(String s:content)
			{
				writer.write(s+"\n");
				if(s.contains("trait slot") && !traitadded)
				{
					writer.write("trait slot QName(PackageNamespace(\"\", \"#2\"), \"myPlayer\") type QName(PackageNamespace(\"\", \"#2\"), \"Boolean\") value True() end\n");
					traitadded = true;
				}
			}
			writer.close();
		}
		catch(IOException e){ e.printStackTrace(); }
		
		content = DJunk.Dejunk(GetFileContent(parentfile));
		if(!Backup(parentfile))
		{
			Log("Error : cant create backup file for "+parentfile+" :/");
			return;
		}
		boolean file3done = false;
		num = 0;
		try{
			Log("\tModify file : "+parentfile);
			FileWriter writer = new FileWriter(parentfile);
			for(String s:content)
			{
				writer.write(s+"\n");
				if(s.equals(statsmethod) && !file3done)
				{	
					num++;		
				}
				else if(num ==1 && !file3done && s.contains("pushscope"))
				{
					for(String i: hackcontent6)
					{
						writer.write(i);
					}
					file3done=true;
				}
			}
			writer.close();
		}
		catch(IOException e){ e.printStackTrace(); }
	}
	
}
