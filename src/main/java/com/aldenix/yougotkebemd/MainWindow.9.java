package com.aldenix.yougotkebemd;

import com.aldenix.yougotkebemd.ini.Config;
import com.aldenix.yougotkebemd.utils.DJunk;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Scanner;
import java.util.TreeSet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.JTextArea;

public class MainWindow extends JFrame{
	
	private JButton btnConfig;
	private JButton btnStart;
	private JProgressBar progressBar;
	private JButton btnDownload;
	private JButton btnSelectAll;
	private JButton btnSelectNone;
	JTextArea console;
	List<String> FL = new ArrayList<String>();
	
	private MyTableModel model;
	private JTable table;
	private List<Mod> mods;
	public boolean Abort;
	
	//utils
	private void FindFilesContaining(String strtofind,String folder,Boolean unik){
		File root = new File(folder);
		File[] list = root.listFiles();
		
		if (list == null){
			return;
		}
		
		if ((FL.size() > 0) && (unik)){
			return;
		}
		
		for ( File f : list ) {
			if ((FL.size() > 0) && (unik)){
				return;
			}
			if ( f.isDirectory() ) {
		        FindFilesContaining(strtofind,f.getAbsolutePath(),unik);
		    }
		    else {
		    	if((f.getName().endsWith(".asasm") ||(f.getName().endsWith(".ASASM"))) && (isFileContaining(f,strtofind))){
		    		FL.add(f.getAbsolutePath());
		    		if (unik){
		    			return;
		    		}
		    	}
		    }
		}
	}	
	
	private boolean isFileContaining(File f, String tofind){
		boolean result = false;
		Scanner in = null;
		
		try {
		    String tmp;
		    in = new Scanner(new FileReader(f));
		    while (in.hasNextLine() && !result) {
		        tmp = in.nextLine();
		        result = (tmp.indexOf(tofind)>=0);
		    }
		} catch (IOException e) {
		    e.printStackTrace();
		} finally {
		    try {
		        in.close();
		    } catch (Exception e) {
		       // nothing      
		    }
		}		
		return result;
	}
	
	private ArrayList<String> GetFileContent(String fname){		
		File file = new File(fname);
		ArrayList<String> fileContents = new ArrayList<String>();
		Scanner in = null;
		
		try {
		    in = new Scanner(new FileReader(file));
		    while (in.hasNextLine()) {
		        fileContents.add(in.nextLine());
		    }
		} catch (IOException e) {
		    e.printStackTrace();
		} finally {
		    try {
		        in.close();
		    } catch (Exception e) {
		       // nothing      
		    }
		}		
		return fileContents;
	}
	
	private String GetNameSpace(String fname){		
		File f = new File(fname);
		String result = "";
		Scanner in = null;
		
		try {
		    String tmp = "";
		    in = new Scanner(new FileReader(f));
		    while (in.hasNextLine()) {
		        tmp = in.nextLine();
		       
		        if (tmp.contains("protectedns ProtectedNamespace")){
		        	String[] s = tmp.split("protectedns ProtectedNamespace");
		        	tmp = s[1];
		        	tmp = tmp.replace("\"","");
		        	tmp = tmp.replace("(","");
		        	tmp = tmp.replace(")","");
		        	result = tmp;
		        	break;
		        }
		    }
		} catch (IOException e) {
		    e.printStackTrace();
		} finally {
		    try {
		        in.close();
		    } catch (Exception e) {
		       // nothing      
		    }
		}			
		return result;
	}
	
	private void Log(String text){
		System.out.println(text);
		console.append("\n"+text);
	}
	
	//swing methods
	private void ToggleControls(boolean enabled){
		btnStart.setEnabled(enabled);
		btnSelectAll.setEnabled(enabled);
		btnConfig.setEnabled(enabled);
		btnSelectNone.setEnabled(enabled);
		btnDownload.setEnabled(enabled);
		table.setEnabled(enabled);
	}
	
	private void populateTable(){
		Collection<String> modNames = new TreeSet<String>(Collator.getInstance());
		String[] statusEffects = {"Blind","Confuse","Darkness","Drunk","Hallucinating","Unstable"};
		mods = new ArrayList<Mod>();
		Mod newmod;
		
		//Mod to batch process shall be put right here : 
		newmod = new Mod();
		newmod.setId("Aimbot");
		newmod.setMethod("Aimbot");
		mods.add(newmod);
		
		newmod = new Mod();
		newmod.setId("Aimbot Notification");
		newmod.setMethod("AimbotNotif");
		mods.add(newmod);		
		
		newmod = new Mod();
		newmod.setId("AutoNexus");
		newmod.setMethod("AutoNexus");
		mods.add(newmod);
		
		newmod = new Mod();
		newmod.setId("Connect to Production");
		newmod.setMethod("Productionhack");
		newmod.setDefaultchecked(true);
		mods.add(newmod);
		
		newmod = new Mod();
		newmod.setId("Disable Ally shoot");		
		newmod.setMethod("DisableAllyShoot");
		mods.add(newmod);
		
		newmod = new Mod();
		newmod.setId("Event Notifier");				
		newmod.setMethod("EventNotifier");
		mods.add(newmod);
		
		for(String st : statusEffects){
			newmod = new Mod();
			newmod.setId("Disable "+st);				
			newmod.setMethod("DisableStatus");
			newmod.setArgument(st);
			mods.add(newmod);		
		}

		newmod = new Mod();
		newmod.setId("Fix Teleport Delay");				
		newmod.setMethod("FixTeleportDelay");
		mods.add(newmod);
		
		newmod = new Mod();
		newmod.setId("Force Low Quality");					
		newmod.setMethod("ForceLQ");
		mods.add(newmod);
		
		newmod = new Mod();
		newmod.setId("FullScreen V2");		
	
		newmod.setMethod("FSV2");
		mods.add(newmod);
		
		newmod = new Mod();
		newmod.setId("Force FPS");		
	
		newmod.setMethod("FPS");
		mods.add(newmod);		
		
		newmod = new Mod();
		newmod.setId("Google Analytics disabler");		
		newmod.setMethod("GoogleAnalytics");
		mods.add(newmod);
		
		newmod = new Mod();
		newmod.setId("Hide players in Nexus");		
		newmod.setMethod("HidePlayers");
		mods.add(newmod);
		
		newmod = new Mod();
		newmod.setId("Hotkey Equipment Swap");		
		newmod.setMethod("EquipSwap");
		mods.add(newmod);
		
		newmod = new Mod();
		newmod.setId("Highlight Locked Players");		
		newmod.setMethod("HighlightLockedPlayers");
		mods.add(newmod);
		
		newmod = new Mod();
		newmod.setId("HP/MP bars");		
		newmod.setMethod("HPBARS");
		mods.add(newmod);
		
		newmod = new Mod();
		newmod.setId("Inventory/XP/Fame Viewer");		
		newmod.setMethod("InventoryViewer");
		mods.add(newmod);
		
		if (Config.settings.privatehacks){
			newmod = new Mod();
			newmod.setId("Loot Notification");		
			newmod.setMethod("LootNotif");
			mods.add(newmod);			
			
			newmod = new Mod();
			newmod.setId("MobInfos");		
			newmod.setMethod("MobInfos");
			mods.add(newmod);		
		}		
		
		newmod = new Mod();
		newmod.setId("SafeWalk");		
		newmod.setMethod("SafeWalk");
		mods.add(newmod);		
	
		newmod = new Mod();
		newmod.setId("No-Clip");		
		newmod.setMethod("Noclip");
		mods.add(newmod);		
		
		newmod = new Mod();
		newmod.setId("No Trade Accept Delay");		
		newmod.setMethod("NoTradeDelay");
		mods.add(newmod);
		
		newmod = new Mod();
		newmod.setId("No-Idle");		
		newmod.setMethod("NoIdle");
		mods.add(newmod);
		
		newmod = new Mod();
		newmod.setId("No Necromancer particles");		
		newmod.setMethod("NoLagro");
		mods.add(newmod);
		
		newmod = new Mod();
		newmod.setId("No Necromancer particles");		
		newmod.setMethod("NoLagro");
		mods.add(newmod);	
		
		newmod = new Mod();
		newmod.setId("No Server-Sided Debuffs");		
		newmod.setMethod("NoSSDebuff");
		mods.add(newmod);
		
		
		newmod = new Mod();
		newmod.setId("Projectiles through walls");
		newmod.setMethod("ProjectilePassCover");
		mods.add(newmod);   
		
		newmod = new Mod();
		newmod.setId("Proxy Server");		
		newmod.setMethod("ProxyServer");
		mods.add(newmod);
		
		
		newmod = new Mod();
		newmod.setId("Spammable Notifications");		
		newmod.setMethod("SpamNotifications");
		mods.add(newmod);			
		
		newmod = new Mod();
		newmod.setId("Quest HP Bar");		
		newmod.setMethod("QuestHpBar");
		mods.add(newmod);			
		
		newmod = new Mod();
		newmod.setId("Quest Delay disabler");		
		newmod.setMethod("QuestDelay");
		mods.add(newmod);		
		
		newmod = new Mod();
		newmod.setId("RealmEye-Me!");		
		newmod.setMethod("RealmEyeMe");
		mods.add(newmod);		
		
		newmod = new Mod();
		newmod.setId("Reconnect to Realm/Dungeon V3");		
		newmod.setMethod("ReconnectV3");
		mods.add(newmod);

		newmod = new Mod();
		newmod.setId("Remove Loading Screen");	
	
		newmod.setMethod("RemLoad");
		mods.add(newmod);	
		
		newmod = new Mod();
		newmod.setId("Sprite World - No Slow");	
	
		newmod.setMethod("SWNoSlow");
		mods.add(newmod);
	
		newmod = new Mod();
		newmod.setId("Sprite World - Speed hack");	
	
		newmod.setMethod("SwSpeed");
		mods.add(newmod);		
		
		newmod = new Mod();
		newmod.setId("Sprite World - Tile Hack");	
	
		newmod.setMethod("SWTILE");
		mods.add(newmod);

		newmod = new Mod();
		newmod.setId("Trim Jitter to 2 decimals");	
	
		newmod.setMethod("TrimJitter");
		mods.add(newmod);
		
		for(Mod m : mods){
			m.enabled(m.isDefaultchecked() || Config.isModSelected(m.toString()));
			modNames.add(m.getId());
		}
		// add one mod per sorted name (the first one carrying that name)
		for (String mName : modNames) {
			for (Mod m : mods){
				if (m.getId().equals(mName)){
					model.add(m);
					break;
				}
			}
		}
	}
	
	// patchers action - wrapper to do the job
	private void ApplyMod(Mod mod){
		try {
			Log("\tApply Mod : "+mod.getId());
			if (mod.getArgument().isEmpty()){
				Method callmethod = MainWindow.class.getMethod(mod.getMethod());				 
				callmethod.invoke(this);
			} else {
				Method callmethod = MainWindow.class.getDeclaredMethod(mod.getMethod(), String.class);				 
				callmethod.invoke(this,mod.getArgument());				
			}
			
		 } catch (NoSuchMethodException e) {
			 System.out.println("ERRROR : there is no such method as "+mod.getMethod());
			 e.printStackTrace();
		 }catch (SecurityException e) {
	         System.out.println("Security error"); 
	         e.printStackTrace();
	     }catch (IllegalAccessException e) {
	         System.out.println("Illegal access");  
	         e.printStackTrace();
		 }
		 catch (InvocationTargetException e) {
			 e.printStackTrace();
			 
			 if (Config.settings.enablePopups){
			  Frame errorFrame = new Frame();
			  int reply = JOptionPane.showConfirmDialog(errorFrame, "Error when applying "+mod.getId()+".\n If your client can't compile/is bugged, try to deselect this mod next time.\nContinue?", "Doh", JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE);
		         if (reply != JOptionPane.YES_OPTION) {
		        	Abort = true;
		         }				
			 }
		 }	    
	}
	
	private void launchProgram(final String program,final String arguments) throws IOException, ExternalProgramException {
        InputStream stderr = null;
        InputStream stdout = null;
        boolean success = true;
        String err = "";

        List<String> cmd = new ArrayList<String>();
        cmd.add(program);
        String[] arg = arguments.split("\\s+");
        for(String argPart : arg){
        	cmd.add(argPart);
        };

        Process process = new ProcessBuilder(cmd).start();
        stderr = process.getErrorStream();
        stdout = process.getInputStream();

        //clean up if any output in stdout
        BufferedReader brCleanUp = new BufferedReader(new InputStreamReader(stdout));
        String line;
        while ((line = brCleanUp.readLine()) != null) {
                System.out.println("[Stdout] " + line);
                err = err + ("[Stdout] " + line + "\n");
                success = false;
        }
        brCleanUp.close();

        // clean up if any output in stderr
        brCleanUp = new BufferedReader(new InputStreamReader(stderr));
        while ((line = brCleanUp.readLine()) != null) {
                System.out.println("[Stderr] " + line);
                err =err + ("[Stderr] " + line + "\n");
                success = false;
        }
        brCleanUp.close();

        // any output at all counts as a failure
        if (!success) {
                throw new ExternalProgramException(err);
        }
	}	
	
	//download the latest client
	private void DownloadClient() throws MalformedURLException{
		progressBar.setVisible(true);
		progressBar.setIndeterminate(true);
		progressBar.setString("Downloading version.txt....");
		URL url = null;	      
		StringBuilder responseBuilder = new StringBuilder();
		String line;
		String version;
		
		//Get version
	    try {
	      url = new URL("http://realmofthemadgod.appspot.com/version.txt");
	      URLConnection conn = url.openConnection();
	      HttpURLConnection httpConn = (HttpURLConnection) conn;
	      
	      BufferedReader rd = new BufferedReader(new InputStreamReader(httpConn.getInputStream()));
	      while ((line = rd.readLine()) != null){
	        responseBuilder.append(line);
	      }	      
	    }catch (Exception e) {
	        return;
	    } 
	    version = responseBuilder.toString();
	    progressBar.setString("Downloading AssembleeGameClient"+version+".swf"+"....");
	    //Actually download the file
		url = new URL("http://realmofthemadgod.appspot.com/AssembleeGameClient"+version+".swf");
		File f = new File(Config.settings.swfOriginalName+".swf");
		if ((f.exists())){
			if (!f.delete()){
				return;
			};
		}

		try {		
			byte[] buffer = new byte[4096];
			
			int n = -1;
			int lengthTotal = 0;
			
			
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			InputStream input = connection.getInputStream();
			FileOutputStream output = new FileOutputStream(f);
		
		
			while ((n = input.read(buffer)) != -1) {
				if (n > 0){
					lengthTotal += n;
					progressBar.setString("Downloading AssembleeGameClient"+version+".swf"+" : "+String.valueOf(lengthTotal/1024)+" kb");
					output.write(buffer, 0, n);
				}
			}		
			output.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
	}
	
	private ArrayList<String> Normalize(ArrayList<String> linez) {
		String oldStr = "";
		
		//normalize the whole file so linez(x) match real line number
		for (int i = 0; i < linez.size(); i++){
			oldStr = linez.get(i) + "\n";
			linez.set(i,oldStr);
		}
		
		return linez;
	}
	
	private boolean Backup(String filename){
		boolean done = true;
		//Do a bak
		try {
			if (!Files.exists(Paths.get(filename+".bak"))){
				Files.copy(Paths.get(filename),Paths.get(filename+".bak"));;
			}
		} catch (IOException e1) {
			done = false;
		}
		
		return done;
	}
	
	//Testing dejunking
	private void TestDejunking(){
		FL.clear();
		String filename = "C:\\eclipse\\workspace\\OryxRape\\client-1\\_-0T-\\_-Au.class.asasm";
		ArrayList<String> content = DJunk.Dejunk(GetFileContent(filename));
		String currentline = "";
		
		try {
			FileWriter writer = new FileWriter(filename+".dejunk");
			for (int i = 0; i < content.size(); i++){
				currentline = content.get(i);
				writer.write(currentline+"\n");
			}
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
