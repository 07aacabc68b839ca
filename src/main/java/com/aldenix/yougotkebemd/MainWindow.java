package com.aldenix.yougotkebemd;

import com.aldenix.yougotkebemd.ini.Config;
import com.aldenix.yougotkebemd.utils.DJunk;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.Collator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.text.DefaultCaret;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.filefilter.WildcardFileFilter;

/**
 * Main window. These methods patch specific disassembled game files (found by
 * file name or by content search) with hack snippets loaded from the mods folder.
 */
public class MainWindow extends JFrame
{
    private static final String Version = "1.4";
    private static final String MPGHURL = "http://www.mpgh.net/forum/forumdisplay.php?f=599";

	// Fields
	private static final long serialVersionUID = 6459641965050021311L;
	JTextArea console;
	private String DISASMFOLDER;
	private String MODSFOLDER;
	private String MODSFOLDERPVT;
    String NSP_PLAYER;
    String NSP_CHARACTER;
    String NSP_GAMEOBJECT;
    String NSP_PROJECTILE;
    String NSP_BASICOBJECT;
    String NSP_SERVER;
    String fPLAYER;
    String fCHARACTER;
    String fGAMEOBJECT;
    String fPROJECTILE;
    String fBASICOBJECT;
    String fCONDITIONEFFECTS;

    // Prescan values
	String CurrentHp = "";
	String MaxHp = "";
	String Mousedown = "";
	String MousedownClass = "";
	String MouseFile = "";
	String ArenaportalSB1;
	String ArenaportalSB2 = "";
	List<String> FL = new ArrayList<String>();
	private List<Mod> mods;
	private JTable table;
	private MyTableModel model;
	private JScrollPane scrollPaneMods;
	public static boolean isWin = false;
	public boolean Abort;

	// Controls
	private JButton btnConfig;
	private JButton btnSelectNone;
	private JButton btnSelectAll;
	private JButton btnStart;
	private JButton btnDownload;
	private JProgressBar progressBar;
	private DownloadTask Dtask;
    private HackTask Htask;

	/**
	 * Launch the application.
	 * 
	 * @param args
	 */
	public static void main(String[] args)
	{
		/*********************************************************************** SPLASH!**********/
		new SplashScreen("/splash.png", 2000L);
	
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				// Check for java 1.7
				String version = System.getProperty("java.specification.version");
				if (Float.valueOf(version) < 1.7)
				{
					Frame errorFrame = new Frame();
					JOptionPane.showMessageDialog(errorFrame
							,"This program requires java 1.7 or above to work. " + version + " is currently being used."
							, "Java version not supported"
							, JOptionPane.ERROR_MESSAGE);
					System.exit(0);
				}

				try
				{
					MainWindow frame = new MainWindow();
					frame.setVisible(true);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Constructor. Loads config & Creates the window
	 */
	private MainWindow()
	{
		// Setup Program
		Config.InitConfig();
		Config.LoadConfig();

		// Create Window Objects
		setTitle("OryxRape "+ Version +" - Automatic Hacks updater for ROTMG - devuser's gift");
		setSize(806, 566);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setLocationRelativeTo(null);
		setResizable(false);
		getContentPane().setLayout(null);

		DISASMFOLDER = "";
		MODSFOLDER = "."+File.separator+"mods"+File.separator;
		MODSFOLDERPVT = "."+File.separator+"modspvt"+File.separator;
		System.out.println("Mods Folder : " + MODSFOLDER);

		console = new JTextArea();
		console.setEditable(false);

		// Scrolldown
		DefaultCaret caret = (DefaultCaret) console.getCaret();
		caret.setUpdatePolicy(DefaultCaret.ALWAYS_UPDATE);

		JScrollPane scrollPaneLog = new JScrollPane(console, 
				   JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, 
				   JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPaneLog.setBounds(7, 415, 785, 112);
		getContentPane().add(scrollPaneLog);

		/*************************************** BUTTONS & TABLE **********/
		btnStart = new JButton("Build");
		btnStart.setToolTipText("Build the client, Scotty !");
		btnStart.setFont(new Font("Serif", Font.PLAIN, 13));
		try
		{
			Image img = ImageIO.read(getClass().getResource("/compfile.png"));
			btnStart.setIcon(new ImageIcon(img));
		}
		catch (IOException e1)
		{}
		btnStart.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent arg0)
			{
				Htask = new HackTask();
				Htask.execute();
			}
		});
		btnStart.setBounds(640, 375, 143, 29);
		getContentPane().add(btnStart);

		// Create table
		model = new MyTableModel();
		this.populateTable();
		scrollPaneMods = new JScrollPane();
		scrollPaneMods.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPaneMods.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPaneMods.setBounds(42, 11, 715, 323);
		getContentPane().add(scrollPaneMods);

		// Set table properties
		table = new JTable(this.model);
		scrollPaneMods.setViewportView(table);
		table.setFillsViewportHeight(true);
		table.getColumnModel().getColumn(0).setMaxWidth(25);
		table.getColumnModel().getColumn(1).setPreferredWidth(300);
		table.setShowVerticalLines(false);
		table.setShowHorizontalLines(false);
		table.setShowGrid(false);
		table.setTableHeader(null);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Create Select None button
		btnSelectNone = new JButton("Select None");
		btnSelectNone.setToolTipText("Deselect all mods");
		btnSelectNone.setFont(new Font("Serif", Font.PLAIN, 13));
		try
		{
			Image img = ImageIO.read(getClass().getResource("/no.png"));
			btnSelectNone.setIcon(new ImageIcon(img));
		}
		catch (IOException e1)
		{}
		
		// Set Select None button listener
		btnSelectNone.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				MainWindow.this.model.setAllFalse();
				MainWindow.this.table.repaint();
			}
		});
		btnSelectNone.setBounds(334, 375, 143, 29);
		getContentPane().add(btnSelectNone);

		// Create Select all Button
		btnSelectAll = new JButton("Select All");
		btnSelectAll.setToolTipText("Select all mods");
		btnSelectAll.setFont(new Font("Serif", Font.PLAIN, 13));
		try
		{
			Image img = ImageIO.read(getClass().getResource("/tick_all.png"));
			btnSelectAll.setIcon(new ImageIcon(img));
		}
		catch (IOException e1)
		{}
		btnSelectAll.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				MainWindow.this.model.setAllTrue();
				MainWindow.this.table.repaint();
			}
		});
		btnSelectAll.setBounds(181, 375, 143, 29);
		getContentPane().add(btnSelectAll);

		btnDownload = new JButton("Get the latest client");
		btnDownload.setToolTipText("Dowload the latest SWF from official website");
		btnDownload.setFont(new Font("Serif", Font.PLAIN, 13));
		try
		{
			Image img = ImageIO.read(getClass().getResource("/download.png"));
			btnDownload.setIcon(new ImageIcon(img));
		}
		catch (IOException e1)
		{}
		btnDownload.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent arg0)
			{
				Dtask = new DownloadTask();
				Dtask.execute();
			}
		});
		btnDownload.setBounds(7, 375, 164, 29);
		getContentPane().add(btnDownload);

		btnConfig = new JButton("Parameters");
		btnConfig.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent arg0)
			{
				// Config call
				ConfigWindow cfg = new ConfigWindow();
				cfg.setModalityType(Dialog.ModalityType.APPLICATION_MODAL);
				cfg.setLocationRelativeTo(Frame.getFrames()[0]);
				cfg.setVisible(true);
				Config.LoadConfig();
			}
		});
		btnConfig.setToolTipText("Modify some hacks parameters");
		btnConfig.setFont(new Font("Serif", Font.PLAIN, 13));
		btnConfig.setBounds(487, 375, 143, 29);
		try
		{
			Image img = ImageIO.read(getClass().getResource("/tab_off.png"));
			btnConfig.setIcon(new ImageIcon(img));
		}
		catch (IOException e1)
		{}
		getContentPane().add(btnConfig);
		progressBar = new JProgressBar();
		progressBar.setBounds(86, 345, 628, 22);
		getContentPane().add(progressBar);

		progressBar.setVisible(false);
		progressBar.setStringPainted(true);
	}
        
    class DownloadTask extends SwingWorker<Void, Void> {

	    @Override
	    public Void doInBackground() {
	    	try {
	    		ToggleControls(false);
				DownloadClient();
			} catch (IOException e) {
				e.printStackTrace();
				if (Config.settings.enablePopups){
					JOptionPane.showMessageDialog(MainWindow.this, "Client download Failed."
							, "Error"
							, JOptionPane.ERROR_MESSAGE);
				}
				return null;
			} 
	    	if (Config.settings.enablePopups){
				JOptionPane.showMessageDialog(MainWindow.this, "Client Download ok :)"
						, "Finished!"
						, JOptionPane.INFORMATION_MESSAGE);
	    	}
			return null;
	    }

	    @Override
	    public void done() {
        	ToggleControls(true);
	        setCursor(null); // restore the default cursor
        	progressBar.setVisible(false);
        	progressBar.setIndeterminate(false);
        	progressBar.setString("");
	    }
	}
    
    class HackTask extends SwingWorker<Void, Void> {
		private String errormessage = ""; 

	    @Override
	    protected Void doInBackground() throws Exception {
	    	ToggleControls(false);
	    	
	    	int checkedmods = 0; 
	    	int donemods = 0;

	    	progressBar.setVisible(true);
	    	progressBar.setMinimum(0);
	    	progressBar.setString("");
	    	console.setText("");

	    	boolean success = false;
	    	Abort = false;

	    	// abort if no swf is found
	    	if (!FileExists(Config.settings.swfOriginal)) {
	    		Log("Swf not found");
		    	if (Config.settings.enablePopups) {
					JOptionPane.showMessageDialog(MainWindow.this, "Don't you think you should put " + Config.settings.swfOriginalName + ".swf in Orape folder?\nJust click on \"Get the latest client\" button if you don't understand."
							, "Error"
							, JOptionPane.ERROR_MESSAGE);
		    	}
				return null;
	    	}

	    	// Count checked mods
	    	Config.ModSelection.clear();
	    	Iterator<Mod> iterator = mods.iterator();
	    	while (iterator.hasNext()) {
	    		Mod m = iterator.next();
	    		if (m.isEnabled()) {
	    			success = true;
	    			Config.ModSelection.add(m.toString());
	    			checkedmods++;
	    		}
	    	}

	    	// Stop if none was chosen
	    	if (!success){
	    		if (Config.settings.debug) {
					TestDejunking();
					return null;
				} else {
					Log("User choosed no hacks");
					
			    	if (Config.settings.enablePopups) {
						JOptionPane.showMessageDialog(MainWindow.this, "Ahem...You didn't selected any hack.."
								, "Error"
								, JOptionPane.ERROR_MESSAGE);
			    	}
					return null;
				}
			}

	    	// Save selection
	    	Config.SaveHackSelection();
	    	Log("\nClient to mod: " + Config.arguments.exporter);

    		// Clean-up folders/files
    		Log("Cleaning up files from previous build...");
    		progressBar.setString("Cleaning up files from previous build...");
    		EventQueue.invokeLater(() -> progressBar.setIndeterminate(true)); // on the thread that paints the bar
    		deleteDirectory(Config.disassemblerFiles.folders);
    		deleteAbc(Config.disassemblerFiles.files);

	    	try {
	    		// Export of the main flash file
	    		progressBar.setString("Running exporter...");
	    		Log("Running exporter... " + (Config.settings.debug ? Config.programs.exporter + " " + Config.arguments.exporter : ""));
	    		launchProgram(Config.programs.exporter, Config.arguments.exporter);
	    		
	    		// Disassembly of the abc file
	    		progressBar.setString("Running disassembler...");
	    		Log("Running disassembler... " + (Config.settings.debug ? Config.programs.disassembler + " " + Config.arguments.disassembler : ""));
	    		launchProgram(Config.programs.disassembler, Config.arguments.disassembler);
	    		
	    		// Apply Mods
	    		DISASMFOLDER = "." + File.separator + Config.settings.swfOriginalName + "-" + Config.settings.abcToMod;
	    		CurrentHp = "";
	    		MaxHp = "";
	    		Mousedown = "";
	    		progressBar.setString("Running Pre-Scan... ");
	    		Log("Running Pre-Scan... ");
	    		PreScan();

	    		Log("Applying modifications... ");
	    		progressBar.setString("Applying mods....");
	    		EventQueue.invokeLater(() -> progressBar.setIndeterminate(false));
				progressBar.setValue(0);
				progressBar.setMaximum(checkedmods);
	    		
	    		for (Mod mod : mods) {
	    			if (mod.isEnabled()) {
	    				ApplyMod(mod);
	    				
	    				donemods++;
	    				if (Abort) {
	    					Log("Stopped..");
	    					return null;
	    				}
	    				progressBar.setValue(donemods);
	    				progressBar.setString("Applying mods : "+ String.valueOf(donemods) + " / " + String.valueOf(checkedmods));
	    			}
	    		}
	    		
	    		// Reassembly of the hacked abc file
	    		progressBar.setString("Running assembler...");
	    		EventQueue.invokeLater(() -> progressBar.setIndeterminate(true));
	    		
	    		Log("Running assembler... " + (Config.settings.debug ? Config.programs.assembler + " " + Config.arguments.assembler : ""));
	    		launchProgram(Config.programs.assembler, Config.arguments.assembler);
	    		
	    		// Replacement of original abc by hacked one
	    		progressBar.setString("Running replacer...");
	    		Log("Running replacer... " + (Config.settings.debug ? Config.programs.replacer + " " + Config.arguments.replacer : ""));
	    		
	    		createModdedSwfFile();
	    		
	    		launchProgram(Config.programs.replacer, Config.arguments.replacer);
				
			} catch (Exception e) {
				success = false;
				
				// Get stack trace
				if (e.getClass() == ExternalProgramException.class) {
					errormessage = e.getMessage();
				} else {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					e.printStackTrace(pw);
					errormessage =  sw.toString();
				}
			}
		
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {}
	    			
			if (success) {
				// Clean-up folders/files
				if (!Config.settings.leaveDisFolder) {
		    		EventQueue.invokeLater(() -> progressBar.setIndeterminate(true));
	    			progressBar.setString("Deleting disassembled files folder...");
	    			Log("Deleting disassembled files folder...");
	    			deleteDirectory(Config.disassemblerFiles.folders);
	    		}
	    		EventQueue.invokeLater(() -> progressBar.setIndeterminate(true));
    			progressBar.setString("Deleting extracted abc files...");
    			Log("Deleting extracted abc files...");
	    		deleteAbc(Config.disassemblerFiles.files);
	
	    		Log("Modified client saved to: \"" + Config.settings.swfModded + "\"");
	    		Log("Finished!");
	
	    		// Popup
	    		if (Config.settings.enablePopups) {
					JOptionPane.showMessageDialog(MainWindow.this, "Modified client saved to:\r\n\"" + Config.settings.swfModded + "\""
							, "Finished!"
							, JOptionPane.INFORMATION_MESSAGE);
		    	}
			} else {
	    		Log("Build Failed.");
	    		if (Config.settings.enablePopups) {
					JOptionPane.showMessageDialog(MainWindow.this, "Build Failed : \n" + errormessage
							, "Error"
							, JOptionPane.ERROR_MESSAGE);
		    	}
	    	}
			return null;
	    }

	    @Override
	    public void done() {
        	ToggleControls(true);
	        setCursor(null); // restore the default cursor
        	progressBar.setVisible(false);
        	progressBar.setIndeterminate(false);
	    }
	}

	// Check if a regular file (not a directory) exists at the given path
	private boolean FileExists(String fname){
		  File f = new File(fname);
		  if(f.exists() && !f.isDirectory()) {
		    return true;
		  }
		  else {
		    return false;
		  }
		}

    private void createModdedSwfFile() throws IOException {

        // Create modded swf file (a copy of the unmodified one)
        File unmodifiedSwf = new File(Config.settings.swfOriginal);
        File modifiedSwf = new File(Config.settings.swfModded);
        FileUtils.copyFile(unmodifiedSwf, modifiedSwf);
    }
	
	private static void deleteDirectory(String disassembledDir) {

        try {
			File dir = new File(disassembledDir); 
			FileUtils.deleteDirectory(dir);
		} catch (IOException E) {}
	}
	
	private static void deleteAbc(String abcPattern){
		 
        File dir = new File("./");
        FileFilter fileFilter = new WildcardFileFilter(abcPattern);
        File[] files = dir.listFiles(fileFilter);
        for (int i = 0; i < files.length; i++) {
            files[i].delete();
        }
	}

    // This method search some useful data
    private void PreScan()
    {
        FL.clear();

        // Find Player.class
        FindFile("Player.class.asasm", DISASMFOLDER);
        fPLAYER = FL.get(0);
        NSP_PLAYER = GetNameSpace(fPLAYER);
        Log("Player namespace = " + NSP_PLAYER);

        // Find Character.class
        FL.clear();
        FindFile("Character.class.asasm", DISASMFOLDER);
        fCHARACTER = FL.get(0);
        NSP_CHARACTER = GetNameSpace(fCHARACTER);
        Log("Character namespace = " + NSP_CHARACTER);

        // Find GameObject.class
        FL.clear();
        FindFile("GameObject.class.asasm", DISASMFOLDER);
        fGAMEOBJECT = FL.get(0);
        NSP_GAMEOBJECT = GetNameSpace(fGAMEOBJECT);
        Log("GameObject namespace = " + NSP_GAMEOBJECT);

        // Find Projectile.class
        FL.clear();
        FindFile("Projectile.class.asasm", DISASMFOLDER);
        fPROJECTILE = FL.get(0);
        NSP_PROJECTILE = GetNameSpace(fPROJECTILE);
        Log("Projectile namespace = " + NSP_PROJECTILE);

        // Find BasicObject.class
        FL.clear();
        FindFile("BasicObject.class.asasm", DISASMFOLDER);
        fBASICOBJECT = FL.get(0);
        NSP_BASICOBJECT = GetNameSpace(fBASICOBJECT);
        Log("BasicObject namespace = " + NSP_BASICOBJECT);

        // Find Server.class
        String tmp = "";
        FL.clear();
        FindFile("Server.class.asasm", DISASMFOLDER);
        tmp = FL.get(0);
        NSP_SERVER = new File(tmp).getParent();
        NSP_SERVER = NSP_SERVER.substring(NSP_SERVER.lastIndexOf(File.separator) + 1);
        NSP_SERVER = DJunk.CleanName(NSP_SERVER);

        // Find ConditionEffect.class
        FL.clear();
        FindFile("ConditionEffect.class.asasm", DISASMFOLDER);
        fCONDITIONEFFECTS = FL.get(0);

        // Get portal name
        FL.clear();
        FindFile("ArenaPortal.class.asasm", DISASMFOLDER);
        String tmpfile = FL.get(0);
        ArrayList<String> content = GetFileContent(tmpfile);
        boolean inmethod = false;
        for (String currentline : content) {
            if (currentline.contains("makeNameBitmapData")) {
                inmethod = true;
            } else if (inmethod && currentline.contains("findpropstrict")) {
                ArenaportalSB1 = currentline.split("\"")[1].trim();
                ArenaportalSB2 = currentline.split("\"")[3].trim();
                break;
            }
        }

        // Lookup for the string ({VERSION}.{MINOR}) in order to get the filename containing the watermark
        try {
            FL.clear();
            FindFilesContaining("#{VERSION}.{MINOR}", DISASMFOLDER, true);
            String filename = FL.get(0);
            content = DJunk.Dejunk(GetFileContent(filename));
            FileWriter writer = new FileWriter(filename);
            for (String currentline : content) {
                currentline = currentline.replace("#{VERSION}.{MINOR}", "#{VERSION}.{MINOR} - <font color=\\\"#00ECFF\\\">made with <a href=\\\"" + MPGHURL + "\\\">Orape " + Version + "</a></font>");
                writer.write(currentline + "\n");
            }
            writer.close();

            // Inserts the content of _fixversion.txt after the game version text is set up
            FL.clear();
            FindFilesContaining("<font .+>(.+)", DISASMFOLDER, true);
            filename = FL.get(0);
            content = DJunk.Dejunk(GetFileContent(filename));
            writer = new FileWriter(filename);
            ArrayList<String> fix = Normalize(GetFileContent(MODSFOLDER + "_fixversion.txt"));
            int flag = 0;
            boolean done = false;
            for (String currentline : content) {
                writer.write(currentline + "\n");
                if (done) continue;

                if (flag == 0 && currentline.contains("<font .+>(.+") && currentline.contains("pushstring")) {
                    flag++;
                } else if (flag == 1 && currentline.contains("coerce_s")) {
                    flag++;
                } else if (flag == 2 && currentline.contains("setlocal1")) {
                    flag++;
                    for (String hackline : fix) {
                        writer.write(hackline);
                    }
                    done = true;
                }
            }
            writer.close();
        } catch (Exception e) { /* ignore */ }
    }

    // This methods modifies Player class & the class holding onMouseDown
    // to add auto-aim hack =)
    public void Aimbot()
    {
        GetHpValues(); GetMouseDownValues();

        String filename, method, oldStr, filetmp = "";
        boolean inmethod, aimadded;

        // Find the class who have the onMouseDown function
        FL.clear();
        FindFilesContaining("useAltWeapon", DISASMFOLDER, false);
        for (String file : FL) {
            if (isFileContaining(new File(file), "/onMouseDown")) {
                filetmp = file;
                break;
            }
        }

        // Get ObjectLibrary.class dictionary name
        filename = "";
        String ObjLibDictionary = "";
        FL.clear();
        FindFile("ObjectLibrary.class.asasm", DISASMFOLDER);
        filename = FL.get(0);
        ArrayList<String> lines = GetFileContent(filename);
        for (String currentline : lines) {
            if (currentline.contains("slotid 7")) {
                ObjLibDictionary = currentline;
                break;
            }
        }
        ObjLibDictionary = ObjLibDictionary.split("\"")[5].trim();

        // Get GameObject vector name
        String gameobjVector = "";
        lines = GetFileContent(fGAMEOBJECT);
        for (String currentline : lines)
            if (currentline.contains("__AS3__.vec") && currentline.contains("trait slot") && currentline.contains("value Null") && !currentline.contains("com.company"))
                gameobjVector = currentline;
        gameobjVector = gameobjVector.split("\"")[5].trim();

        // Get ObjectProperties Dictionary name
        String ObjPropertiesDictionary = "";
        FL.clear();
        FindFile("ObjectProperties.class.asasm", DISASMFOLDER);
        filename = FL.get(0);
        lines = GetFileContent(filename);
        for (String currentline : lines)
            if (currentline.contains("trait slot") && currentline.contains("Dictionary")) {
                ObjPropertiesDictionary = currentline;
                break;
            }
        ObjPropertiesDictionary = ObjPropertiesDictionary.split("\"")[5].trim();

        // Get some Conditions function names
        String FunctionIsInvincible = FindStatusProcedure("Invincible");
        FunctionIsInvincible = FunctionIsInvincible.split("\"")[5].trim();
        String FunctionsIsStasis = FindStatusProcedure("Stasis");
        FunctionsIsStasis = FunctionsIsStasis.split("\"")[5].trim();
        String FunctionsIsInvulnerable = FindStatusProcedure("Invulnerable");
        FunctionsIsInvulnerable = FunctionsIsInvulnerable.split("\"")[5].trim();

        // Load hack content from autoaim.txt
        ArrayList<String> hackcontent = GetFileContent(MODSFOLDER + "autoaim.txt");
        oldStr = "";
        String opt = "0";
        for (int i = 0; i < hackcontent.size(); i++) {
            if (hackcontent.get(i).contains("CHANGE01")) {
                oldStr = hackcontent.get(i).replace("CHANGE01", MousedownClass);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE02")) {
                oldStr = hackcontent.get(i).replace("CHANGE02", Mousedown);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE03")) {
                oldStr = hackcontent.get(i).replace("CHANGE03", NSP_PLAYER);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE04")) {
                oldStr = hackcontent.get(i).replace("CHANGE04", NSP_CHARACTER);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE05")) {
                oldStr = hackcontent.get(i).replace("CHANGE05", NSP_GAMEOBJECT);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE06")) {
                oldStr = hackcontent.get(i).replace("CHANGE06", NSP_BASICOBJECT);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE07")) {
                oldStr = hackcontent.get(i).replace("CHANGE07", NSP_PROJECTILE);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE08")) {
                oldStr = hackcontent.get(i).replace("CHANGE08", MaxHp);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE09")) {
                oldStr = hackcontent.get(i).replace("CHANGE09", ObjLibDictionary);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE10")) {
                oldStr = hackcontent.get(i).replace("CHANGE10", gameobjVector);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE11")) {
                oldStr = hackcontent.get(i).replace("CHANGE11", ObjPropertiesDictionary);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE12")) {
                oldStr = hackcontent.get(i).replace("CHANGE12", FunctionIsInvincible);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE13")) {
                oldStr = hackcontent.get(i).replace("CHANGE13", FunctionsIsStasis);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE14")) {
                oldStr = hackcontent.get(i).replace("CHANGE14", FunctionsIsInvulnerable);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("OPTCONSTRUCTS")) {
                opt = (Config.hacksParams.AimConstructs) ? "1" : "0";
                oldStr = hackcontent.get(i).replace("OPTCONSTRUCTS", opt);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("OPTCOILS")) {
                opt = (Config.hacksParams.AimCoils) ? "1" : "0";
                oldStr = hackcontent.get(i).replace("OPTCOILS", opt);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("OPTINCO")) {
                opt = (Config.hacksParams.AimIncognito) ? "1" : "0";
                oldStr = hackcontent.get(i).replace("OPTINCO", opt);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("OPTFIRE")) {
                opt = (Config.hacksParams.AimAlwaysFire) ? "1" : "0";
                oldStr = hackcontent.get(i).replace("OPTFIRE", opt);
                hackcontent.set(i, oldStr);
            }
            oldStr = hackcontent.get(i) + "\n";
            hackcontent.set(i, oldStr);
        }

        // Load another content from autoaimcall.txt
        ArrayList<String> hackcontent2 = GetFileContent(MODSFOLDER + "autoaimcall.txt");
        oldStr = "";
        for (int i = 0; i < hackcontent2.size(); i++) {
            oldStr = hackcontent2.get(i) + "\n";
            hackcontent2.set(i, oldStr);
        }

        // Get the player shoot() method name
        ArrayList<String> content = GetFileContent(fPLAYER);
        method = "";
        for (String currentline : content) {
            if (currentline.contains("trait method")) {
                method = currentline;
            }
            if (currentline.contains("shoot") && currentline.contains("callpropvoid")) {
                break;
            }
        }

        // Modify Player Class
        filename = fPLAYER;
        if (Backup(filename) == false) { Log ("Error : cant create backup file for " + filename + " :/"); return; }
        inmethod = false;
        aimadded = false;
        try {
            Log("\tModify file : " + filename);
            FileWriter writer = new FileWriter(filename);
            for (String currentline : content) {
                writer.write(currentline + "\n");
                if (currentline.equals(method)) {
                    inmethod = true;
                    continue;
                }
                if (inmethod && currentline.contains("code")) {
                    for (String hackline : hackcontent2) {
                        writer.write(hackline);
                    }
                    inmethod = false;
                } else if (!aimadded && currentline.contains("end ; trait")) {
                    for (String hackline : hackcontent) {
                        writer.write(hackline);
                    }
                    aimadded = true;
                }
            }
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Load another content from autoaimshootfix.txt
        ArrayList<String> hackcontent3 = GetFileContent(MODSFOLDER + "autoaimshootfix.txt");
        for (int i = 0; i < hackcontent3.size(); i++) {
            oldStr = hackcontent3.get(i).replace("CHANGE01", Mousedown);
            oldStr = oldStr.replace("CHANGE02", MousedownClass);
            oldStr = oldStr + "\n";
            hackcontent3.set(i, oldStr);
        }

        // Modify file that contain onMouseDown()
        filename = filetmp;
        if (Backup(filename) == false) { Log ("Error : cant create backup file for " + filename + " :/"); return; }
        inmethod = false;
        aimadded = false;
        content = DJunk.Dejunk(GetFileContent(filename));
        try {
            Log("\tModify file : " + filename);
            FileWriter writer = new FileWriter(filename);
            for (String currentline : content) {
                writer.write(currentline + "\n");
                if (currentline.contains("/onMouseDown")) {
                    inmethod = true;
                } else if (inmethod && !aimadded) {
                    if (currentline.contains("pushscope")) {
                        for (String hackline : hackcontent3) {
                            writer.write(hackline);
                        }
                        inmethod = false;
                        aimadded = true;
                    }
                }
            }
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // This methods modifies the class holding clearInput()
    // to add auto-aim notification hack =)
    public void AimbotNotif()
    {
        GetMouseDownValues();

        String oldStr, filename = MouseFile;
        String spiral, textObjPackage, textObjClass;
        ArrayList<String> content = GetFileContent(fPLAYER); spiral = ""; textObjPackage = ""; textObjClass = "";
        int flag = 0; boolean textdone = false; String currentmethod = "";
        for (String currentline : content) {
            if (currentline.contains("trait method")) {
                currentmethod = currentline;
            }
            if (spiral.isEmpty() && currentline.contains("LevelUpEffect")) {
                spiral = currentmethod.split("\"")[5];
                continue;
            }
            else if (currentline.contains("pushint             65280") && textdone == false) { // Green color
                flag++;
                continue;
            }
            if (textdone == false && flag == 1) {
                if (currentline.contains("constructprop")) {
                    if (currentline.endsWith("), 3")) {
                        textObjPackage = currentline.split("\"")[1];
                        textObjClass = currentline.split("\"")[3];
                        textdone = true;
                    } else {
                        flag = 0;
                    }
                }
            }
        }
        content = DJunk.Dejunk(GetFileContent(filename));
        String privns = "";
        boolean inmethod = false; String inip = "";
        for (String currentline : content) {
            if (currentline.contains("/clearInput")) {
                inmethod = true;
            }
            if (inmethod && currentline.contains("initproperty")) {
                inip = currentline.split("\"")[5];
            }
            if (inmethod && currentline.contains("end ; code")) {
                break;
            }
            if (privns.isEmpty() && currentline.contains("refid")) {
                privns = currentline.split("\"")[1];
            }
        }

        // Load hack content from autoaimnotif.txt
        ArrayList<String> hackcontent = GetFileContent(MODSFOLDER + "autoaimnotif.txt");
        oldStr = "";
        for (int i = 0; i < hackcontent.size(); i++) {
            if (hackcontent.get(i).contains("CHANGE01")) {
                oldStr = hackcontent.get(i).replace("CHANGE01", privns);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE02")) {
                oldStr = hackcontent.get(i).replace("CHANGE02", inip);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE03")) {
                oldStr = hackcontent.get(i).replace("CHANGE03", spiral);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE04")) {
                oldStr = hackcontent.get(i).replace("CHANGE04", textObjPackage);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE05")) {
                oldStr = hackcontent.get(i).replace("CHANGE05", textObjClass);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE06")) {
                oldStr = hackcontent.get(i).replace("CHANGE06", ArenaportalSB1);
                hackcontent.set(i, oldStr);
            }
            if (hackcontent.get(i).contains("CHANGE07")) {
                oldStr = hackcontent.get(i).replace("CHANGE07", ArenaportalSB2);
                hackcontent.set(i, oldStr);
            }
            oldStr = hackcontent.get(i) + "\n";
            hackcontent.set(i, oldStr);
        }

        // Modify file that contain "/clearInput()" method
        if (Backup(filename) == false) {
            Log ("Error : cant create backup file for " + filename + " :/");
            return;
        }

        boolean usealt = false; boolean patched = false;
        try {
            Log("\tModify file : " + filename);
            FileWriter writer = new FileWriter(filename);
            for (String currentline : content) {
                writer.write(currentline + "\n");
                if (currentline.contains("callproperty        QName(PackageNamespace(\"\", \"#0\"), \"useAltWeapon\"), 3")) {
                    usealt = true;
                }
                if (usealt && !patched && currentline.contains("initproperty") && currentline.contains(inip)) {
                    for (String hackline : hackcontent) {
                        writer.write(hackline);
                    }
                    patched = true;
                }
            }
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // This methods modifies Player class to add auto-nexus hack
    public void AutoNexus()
    {
        GetHpValues();
        Log("Auto-Nexus - CurrentHp : " + CurrentHp);
        Log("Auto-Nexus - MaxHp : " + MaxHp);

        String nexuspct = "";
        double nexus = Config.hacksParams.nexusPercent / 100.0;
        double d2 = nexus % 1;
        DecimalFormat df = new DecimalFormat("#.00");
        nexuspct = df.format(d2).replace(",", ".");
        Log("Auto-Nexus - Percent : " + nexuspct);

        String oldStr;

        // Load hack content from autonexus.txt
        ArrayList<String> aNexus = GetFileContent(MODSFOLDER + "autonexus.txt");
        oldStr = "";
        for (int i = 0; i < aNexus.size(); i++) {
            if (aNexus.get(i).contains("CHANGE1")) {
                oldStr = aNexus.get(i).replace("CHANGE1", CurrentHp);
                aNexus.set(i, oldStr);
            }
            if (aNexus.get(i).contains("CHANGE2")) {
                oldStr = aNexus.get(i).replace("CHANGE2", MaxHp);
                aNexus.set(i, oldStr);
            }
            if (aNexus.get(i).contains("CHANGE3")) {
                oldStr = aNexus.get(i).replace("CHANGE3", nexuspct);
                aNexus.set(i, oldStr);
            }
            oldStr = aNexus.get(i) + "\n";
            aNexus.set(i, oldStr);
        }

        // Modify Player.class
        ArrayList<String> playerlines = GetFileContent(fPLAYER);
        int lastdamage = 0;
        boolean nexusdone = false;

        if (Backup(fPLAYER) == false) {
            Log ("Error : cant create backup file for " + fPLAYER + " :/");
            return;
        }
        try {
            Log("\tModify file : " + fPLAYER);
            FileWriter writer = new FileWriter(fPLAYER);
            for (String currentline : playerlines) {
                if (currentline.contains("lastDamage_")) {
                    lastdamage++;
                }
                if (nexusdone == false && lastdamage == 2) {
                    if (currentline.contains("returnvalue")) {
                        for (int i = 0; i < aNexus.size(); i++) {
                            writer.write(aNexus.get(i));
                        }
                        nexusdone = true;
                    }
                }
                writer.write(currentline + "\n");
            }
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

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
					for(String hackline: hackcontent)writer.write(hackline);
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
					for(String hackline: hackcontent2)writer.write(hackline);
					calldone = true;
					continue;
				}

				if(calldone && (!funcadded) && currentline.contains("end ; trait") )
				{
					for(String hackline: hackcontent)writer.write(hackline);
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
						num++;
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
					for(String hackline: hackcontent)writer.write(hackline);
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
					for(String hackline: hackcontent)writer.write(hackline);
					done=true;
				}

				writer.write(currentline+"\n");
				
			}
	    	writer.close();
		}
		catch(IOException e){e.printStackTrace();	}			
	}	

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
		boolean error=false;
		if (Backup(fPLAYER)==false){error=true;Log("Error : cant create backup file for "+fPLAYER+" :/");return;}
		error=false;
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
		error=false;
		String filename=fGAMEOBJECT;
		try {
			// The .bak is made only if none exists yet, so reruns never overwrite the first copy.
			if (Files.exists(Paths.get(filename+".bak"))==false) Files.copy(Paths.get(filename),Paths.get(filename+".bak")); }
		catch (IOException e1) {e1.printStackTrace();error=true;}
		if (error){Log("Error : cant create backup file :/");return;}
		error=false;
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
					for (String hackline : hackcontent) 
					{
						writer.write(hackline);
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
					for(String hackline:hackcontent1) writer.write(hackline);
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
					for(String hackline:hackcontent5) writer.write(hackline);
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
					for(String hackline:hackcontent4) writer.write(hackline);
					invadded = true;
				}
				else if(!propsadded && s.contains("trait slot"))
				{
					
					for(String hackline:hackcontent2)
					{
						writer.write(hackline);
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
					for(String hackline :hackcontent3)
					{
						writer.write(hackline);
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
					for(String hackline: hackcontent6)
					{
						writer.write(hackline);
					}
					file3done=true;
				}
			}
			writer.close();
		}
		catch(IOException e){ e.printStackTrace(); }
	}
	

    public void LootNotif() {
        
        FL.clear();
        FindFile("Container.class.asasm", DISASMFOLDER);
        String containerfile = FL.get(0);
        
        FL.clear();
        FindFilesContaining("serverName", DISASMFOLDER, true);
        String hotkeyfile = FL.get(0);
        
        ArrayList<String> content;
        String filename;
        ArrayList<String> hackcontent1;
        ArrayList<String> hackcontent2;
        ArrayList<String> hackcontent3;
        ArrayList<String> hackcontent4;
        boolean done;
        boolean upddone;
        boolean inUpdate;
        
        
        // Container_loot
        content = GetFileContent(fGAMEOBJECT);
        content = DJunk.Dejunk(content);
        
        String unkObjBool = "";
        boolean unkDone = false;
        String containerSlots = "";
        boolean containerSlotsdone = false;
        String notifFolder = "";
        String notifClass = "";
        boolean notifFolderdone = false;
        int notifflag = 0;
        for (String currentline2 : content) {
            if (currentline2.trim().isEmpty())
                continue;
            if(!unkDone) {
                if(currentline2.contains("trait slot") && currentline2.contains("Boolean")) {
                    unkObjBool = currentline2.split("\"")[5];
                    continue;
                } else if(currentline2.contains("trait slot") && currentline2.contains("objectType_")) {
                    unkDone = true;
                    continue;
                }
            }
            if(!containerSlotsdone) {
                if(currentline2.contains("trait slot") && currentline2.contains("__AS3__.vec") && currentline2.contains("value Null()")) {
                    containerSlots = currentline2.split("\"")[5];
                    continue;
                } else if(currentline2.contains("trait slot") && currentline2.contains("condition_")) {
                    containerSlotsdone = true;
                    continue;
                }
            }
            if(!notifFolderdone) {
                if(currentline2.contains("pushshort           3000")) {
                    notifflag++;
                    continue;
                } else if (notifflag == 1 && currentline2.contains("constructprop")) {
                    notifFolder = currentline2.split("\"")[1];
                    notifClass = currentline2.split("\"")[3];
                    notifFolderdone = true;
                }
            }
        }
        
        // ObjectLibrary
        
        FL.clear();
        FindFile("ObjectLibrary.class.asasm", DISASMFOLDER);
        filename = FL.get(0);
        content = GetFileContent(filename);
        content = DJunk.Dejunk(content);
        
        String Objlibslot8 = "";
        String Objlibslot9 = "";
        String FuncObjNamefromIDinXML = "";
        
        for (String currentline2 : content) {
            if (Objlibslot8.isEmpty() && currentline2.contains("trait const") && currentline2.contains("slotid 8")){
                Objlibslot8 = currentline2.split("\"")[5];
            }
            if (Objlibslot9.isEmpty() && currentline2.contains("trait const") && currentline2.contains("slotid 9")){
                Objlibslot9 = currentline2.split("\"")[5];
            }
            if (FuncObjNamefromIDinXML.isEmpty() && currentline2.contains("trait method") && currentline2.contains("flag FINAL dispid 4")){
                FuncObjNamefromIDinXML = currentline2.split("\"")[5];
                break;
            }
        }
        
            // Get hacks contents //
        
        hackcontent1 = GetFileContent(MODSFOLDERPVT + "lootnotif_container.txt");
        hackcontent2 = GetFileContent(MODSFOLDERPVT + "lootnotif_player.txt");
        hackcontent3 = GetFileContent(MODSFOLDERPVT + "lootnotif_playerupdate.txt");
        hackcontent3 = Normalize(hackcontent3);
        hackcontent4 = GetFileContent(MODSFOLDERPVT + "lootnotif_handling.txt");
        hackcontent4 = Normalize(hackcontent4);
         
        
        // modify container file
        
        String oldStr = "";
        for(int i=0; i<hackcontent1.size(); i++) {
            oldStr = hackcontent1.get(i).replace("CHANGE01", unkObjBool);
            oldStr = oldStr.replace("CHANGE02", containerSlots);
            oldStr = oldStr.replace("CHANGE03", FuncObjNamefromIDinXML);
            oldStr = oldStr + "\n";
            hackcontent1.set(i, oldStr);
        }
        
        // modify player file
        
        oldStr = "";
        for(int i=0; i<hackcontent2.size(); i++) {
            oldStr = hackcontent2.get(i).replace("CHANGE01", NSP_PLAYER);
            oldStr = oldStr.replace("CHANGE02", NSP_CHARACTER);
            oldStr = oldStr.replace("CHANGE03", NSP_GAMEOBJECT);
            oldStr = oldStr.replace("CHANGE04", NSP_BASICOBJECT);
            oldStr = oldStr.replace("CHANGE05", notifFolder);
            oldStr = oldStr.replace("CHANGE06", notifClass);
            oldStr = oldStr.replace("CHANGE07", ArenaportalSB1);
            oldStr = oldStr.replace("CHANGE08", ArenaportalSB2);
            oldStr = oldStr.replace("CHANGE09", Objlibslot8);
            oldStr = oldStr.replace("CHANGE10", Objlibslot9);
            oldStr = oldStr + "\n";
            hackcontent2.set(i, oldStr);
        }
        
        
        filename = containerfile;
        
        content = GetFileContent(filename);
        content = DJunk.Dejunk(content);

        if (Backup(filename)) {
            done=false;
            try {
                Log("\tModify file : " + filename);
                FileWriter writer;
                writer = new FileWriter(filename);
                for (String currentline2 : content) {
                    writer.write(currentline2 + "\n");
                    if(!done && currentline2.contains("end ; trait")) {
                    for(String hackline : hackcontent1) {
                    writer.write(hackline);
                    }
                    done = true;
                    }
                }
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {Log("Error : cant create backup file for " + filename + " :/");return;}
        
        filename = fPLAYER;
        
        content = GetFileContent(filename);
        content = DJunk.Dejunk(content);

        if (Backup(filename)) {
            done=false;
            upddone=false;
            inUpdate=false;
            try {
                Log("\tModify file : " + filename);
                FileWriter writer;
                writer = new FileWriter(filename);
                for (String currentline2 : content) {
                    writer.write(currentline2 + "\n");
                    if(!done && currentline2.contains("end ; trait")) {
                    for(String hackline : hackcontent2) {
                    writer.write(hackline);
                    }
                    done = true;
                    }
                    // Hook into the update method after its first pushscope
                    else if(!upddone) {
                    if(currentline2.contains("refid") && currentline2.contains("/update")) {
                    inUpdate = true;
                    continue;
                    }
                    if(inUpdate && currentline2.contains("pushscope")) {
                    for(String hackline : hackcontent3) {
                    writer.write(hackline);
                    }
                    upddone = true;
                    }
                    }
                }
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {Log("Error : cant create backup file for " + filename + " :/");return;}
        
        filename = hotkeyfile;
        
        content = GetFileContent(filename);
        content = DJunk.Dejunk(content);

        if (Backup(filename)) {
            done=false;
            int num=0;
            try {
                Log("\tModify file : " + filename);
                FileWriter writer;
                writer = new FileWriter(filename);
                for (String currentline2 : content) {
                    if(num==0) {
                        if(currentline2.contains("BACKPACK_7_STAT"))
                            num++;
                    } else if (num==1) {
                        if(currentline2.contains("lookupswitch"))
                            num++;
                    } else if (num==2) {
                        if(currentline2.contains("returnvoid")) {
                            for(String hackline : hackcontent4) {
                                writer.write(hackline);
                            }
                            num++;
                        }
                    }
                    
                    writer.write(currentline2 + "\n");
                    
                }
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {Log("Error : cant create backup file for " + filename + " :/");return;}   
        
    }

    public void MobInfos() {
        
        String filename = fGAMEOBJECT;
        ArrayList<String> content = GetFileContent(filename);
        content = DJunk.Dejunk(content);
        ArrayList<String> hackcontents = GetFileContent(MODSFOLDERPVT + "mobinfos_insert.txt");
        ArrayList<String> hackcontents2 = GetFileContent(MODSFOLDERPVT + "mobinfos_update.txt");
        hackcontents2 = Normalize(hackcontents2);

        String unk1 = "";
        String unk2 = "";
        int flag = 0;
        
        boolean inmethod = false;
        for (String currentline2 : content) {
            if(currentline2.contains("refid") && currentline2.contains("/damage")) {
                inmethod = true;
                continue;
            }
            if(inmethod && currentline2.contains("coerce") && flag==0) {
                flag++;
                continue;
            } else if (inmethod && currentline2.contains("coerce") && flag==1) {
                unk1 = currentline2.split("\"")[1].trim();
                unk2 = currentline2.split("\"")[3].trim();
                break;
            }
        }
        
        // modify file
        
        String oldStr = "";
        
        for(int i=0; i<hackcontents.size(); i++) {
            oldStr = hackcontents.get(i).replace("CHANGE01", unk1);
            oldStr = oldStr.replace("CHANGE02", unk2);
            oldStr = oldStr.replace("CHANGE03", ArenaportalSB1);
            oldStr = oldStr.replace("CHANGE04", ArenaportalSB2);
            hackcontents.set(i, oldStr + "\n");
        }
        
        if (Backup(filename)) {
            try {
                Log("\tModify file : " + filename);
                FileWriter writer;
                writer = new FileWriter(filename);
                inmethod = false;
                boolean doneupdate = false;
                boolean mobinfo = false;
                for (String currentline2 : content) {
                    writer.write(currentline2 + "\n");
                    if (currentline2.contains("refid") && currentline2.contains("/update")) {
                        inmethod = true;
                        continue;
                    } else if (inmethod && !doneupdate && currentline2.contains("pushscope")) {
                        for(String hackline : hackcontents2) {
                            writer.write(hackline);
                        }
                        doneupdate = true;
                        continue;
                    } else if (doneupdate && currentline2.contains("end ; trait") && !mobinfo) {
                        for(String hackline : hackcontents) {
                            writer.write(hackline);
                        }
                        mobinfo= true;
                        continue;
                    }
                }
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {Log("Error : cant create backup file for " + filename + " :/");return;}     
        
    }

    public void Noclip() {
        
        GetMouseDownValues();
        
        ArrayList<String> hackcontents = GetFileContent(MODSFOLDER + "noclip.txt");
        
        String oldStr = "";
        for(int i=0; i<hackcontents.size(); i++) {
            if(hackcontents.get(i).contains("CHANGE1")){
                oldStr = hackcontents.get(i).replace("CHANGE1", MousedownClass);
                hackcontents.set(i, oldStr);
            }
            if(hackcontents.get(i).contains("CHANGE2")){
                oldStr = hackcontents.get(i).replace("CHANGE2", Mousedown);
                hackcontents.set(i, oldStr);
            }
            oldStr = hackcontents.get(i) + "\n";
            hackcontents.set(i, oldStr);
        }
        
        ArrayList<String> playerlines = GetFileContent(fPLAYER);
        
        if (Backup(fPLAYER)) {
            int num=0;
            try {
                Log("\tModify file : " + fPLAYER);
                FileWriter writer;
                writer = new FileWriter(fPLAYER);
                for (String currentline2 : playerlines) {
                    writer.write(currentline2 + "\n");
                    if(currentline2.contains("getSquare")){
                        num++;
                        continue;
                    } else if (num>0 && num<3){
                        num++;
                        continue;
                    } else if(num==3) {
                        for(int i=0; i<hackcontents.size(); i++) {
                            writer.write(hackcontents.get(i));
                        }
                        num++;
                    }
                }
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {Log("Error : cant create backup file for " + fPLAYER + " :/");return;}
        
    }

    public void NoIdle() {
        FL.clear();
        FindFilesContaining("You have been idle", DISASMFOLDER, true);
        String filename = FL.get(0);
        ArrayList<String> content = GetFileContent(filename);
        
        if (Backup(filename)) {
            String currentline = "";
            int num = 0;
            try {
                Log("\tModify file : " + filename);
                FileWriter writer;
                writer = new FileWriter(filename);
                for (int i=0; i<content.size(); i++) {
                    currentline = content.get(i);
                    writer.write(content.get(i) + "\n");
                    if (currentline.contains("/update"))
                        num++;
                    else if (num == 1 && currentline.contains("code")) {
                        writer.write("pushfalse\nreturnvalue\n");
                        num++;
                    }
                }
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {Log("Error : cant create backup file for " + filename + " :/");return;}
        
    }

    public void NoTradeDelay() {

        FL.clear();
        FindFilesContaining("pushshort           2999", DISASMFOLDER, true);
        String filename = FL.get(0);
        ArrayList<String> content = GetFileContent(filename);
        
        if (Backup(filename)) {
            try {
                Log("\tModify file : " + filename);
                FileWriter writer;
                writer = new FileWriter(filename);
                for (int i=0; i<content.size(); i++) {
                    String currentline = content.get(i);
                    writer.write(content.get(i) + "\n");
                    if (currentline.contains("pushshort           2999"))
                        writer.write("pop\npushshort 0\n");
                }
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {Log("Error : cant create backup file for " + filename + " :/");return;}	
        
    }

    public void NoLagro() {
        
        FL.clear();
        FindFilesContaining("serverName", DISASMFOLDER, true);
        String filename = FL.get(0);
        ArrayList<String> content = GetFileContent(filename);
        
        String currentline = "";
        int label = 0;
        for (int i=0; i<content.size(); i++) {
            currentline = content.get(i);
            if (currentline.contains("label"))
                label = i;
            else if(currentline.contains("FlowEffect")) {
                break;
            }
        }
        
        if (Backup(filename)) {
            try {
                Log("\tModify file : " + filename);
                FileWriter writer;
                writer = new FileWriter(filename);
                for (int i=0; i<content.size(); i++) {
                    writer.write(content.get(i) + "\n");
                    if (i==label)
                        writer.write("returnvoid\n");
                }
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {Log("Error : cant create backup file for " + filename + " :/");return;}	
        
    }

    public void NoSSDebuff() {
        
        ArrayList<String> lines;
        String value;
        lines = GetFileContent(fPROJECTILE);
        ArrayList<String> hackcontent = GetFileContent(MODSFOLDER + "noss.txt");
        String oldStr = "";
        value = "";
        for (String currentline2 : lines) {
            if(currentline2.contains("trait slot") && !currentline2.contains("ObjectProperties")) {
                value = currentline2;
                break;
            }
        }
        value = value.split(",")[2].split(" ")[1].replace("\"", "").replace(")", "");
        String opt = "0";
        for(int i=0; i<hackcontent.size(); i++) {
            if(hackcontent.get(i).contains("CHANGE1")){
                oldStr = hackcontent.get(i).replace("CHANGE1", value);
                hackcontent.set(i, oldStr);
            }
            if(hackcontent.get(i).contains("OPTQUIET")){
                opt = (Config.hacksParams.noQuiet)?"1":"0";
                oldStr = hackcontent.get(i).replace("OPTQUIET", opt);
                hackcontent.set(i, oldStr);
            }
            if(hackcontent.get(i).contains("OPTCASTLE")){
                opt = (Config.hacksParams.KeepQuietInCastle)?"1":"0";
                oldStr = hackcontent.get(i).replace("OPTCASTLE", opt);
                hackcontent.set(i, oldStr);
            }
            if(hackcontent.get(i).contains("OPTWEAK")){
                opt = (Config.hacksParams.noWeak)?"1":"0";
                oldStr = hackcontent.get(i).replace("OPTWEAK", opt);
                hackcontent.set(i, oldStr);
            }
            if(hackcontent.get(i).contains("OPTSLOW")){
                opt = (Config.hacksParams.noSlow)?"1":"0";
                oldStr = hackcontent.get(i).replace("OPTSLOW", opt);
                hackcontent.set(i, oldStr);
            }
            if(hackcontent.get(i).contains("OPTSICK")){
                opt = (Config.hacksParams.noSick)?"1":"0";
                oldStr = hackcontent.get(i).replace("OPTSICK", opt);
                hackcontent.set(i, oldStr);
            }
            if(hackcontent.get(i).contains("OPTDAZED")){
                opt = (Config.hacksParams.noDazed)?"1":"0";
                oldStr = hackcontent.get(i).replace("OPTDAZED", opt);
                hackcontent.set(i, oldStr);
            }
            if(hackcontent.get(i).contains("OPTSTUNNED")){
                opt = (Config.hacksParams.noStunned)?"1":"0";
                oldStr = hackcontent.get(i).replace("OPTSTUNNED", opt);
                hackcontent.set(i, oldStr);
            }
            if(hackcontent.get(i).contains("OPTPARALIZED")){
                opt = (Config.hacksParams.noParalize)?"1":"0";
                oldStr = hackcontent.get(i).replace("OPTPARALIZED", opt);
                hackcontent.set(i, oldStr);
            }
            if(hackcontent.get(i).contains("OPTBLEEDING")){
                opt = (Config.hacksParams.noBleeding)?"1":"0";
                oldStr = hackcontent.get(i).replace("OPTBLEEDING", opt);
                hackcontent.set(i, oldStr);
            }
            if(hackcontent.get(i).contains("OPTARMORBREAK")){
                opt = (Config.hacksParams.noArmorBreak)?"1":"0";
                oldStr = hackcontent.get(i).replace("OPTARMORBREAK", opt);
                hackcontent.set(i, oldStr);
            }
            oldStr = hackcontent.get(i) + "\n";
            hackcontent.set(i, oldStr);
        }
        
        if (Backup(fPROJECTILE)) {
            int doneaction = 0;
            try {
                Log("\tModify file : " + fPROJECTILE);
                FileWriter writer;
                writer = new FileWriter(fPROJECTILE);
                for (String currentline2 : lines) {
                    writer.write(currentline2 + "\n");
                    if (currentline2.contains("doneAction"))
                        doneaction++;
                    if(doneaction == 2 && currentline2.contains("ifne")) {
                        for(int i=0; i<hackcontent.size(); i++) {
                            writer.write(hackcontent.get(i));
                        }
                        doneaction++;
                        continue;
                    }
                }
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {Log("Error : cant create backup file for " + fPROJECTILE + " :/");return;}
        
    }

    public void NumericStatusBar() {
        
        String statusbar;
        FL.clear();
        FindFile("StatusBar.class.asasm", DISASMFOLDER);
        statusbar = FL.get(0);
        ArrayList<String> lines = GetFileContent(statusbar);
        String value = "";
        for (String currentline2 : lines) {
            if(currentline2.contains("False()")) {
                value = currentline2;
                break;
            }
        }
        value = value.split(",")[2].replace("\"", "").replace(")", "").split(" ")[1].trim();	
        if (Backup(statusbar)) {
            try {
                Log("\tModify file : " + statusbar);
                FileWriter writer;
                writer = new FileWriter(statusbar);
                for (String currentline2 : lines) {
                    writer.write(currentline2 + "\n");
                    if (currentline2.contains(value) && currentline2.contains("getproperty")) {
                        writer.write("pop\n");
                        writer.write("pushbyte 1\n");
                    }
                }
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {Log("Error : cant create backup file for " + statusbar + " :/");return;}
        
    }


	public void ProjectilePassCover() {
        ArrayList<String> content = this.GetFileContent(fPROJECTILE);
        ArrayList<String> hackcontent = this.GetFileContent(MODSFOLDER + "passescover.txt");
        String currentline = "";
        int line = 0;
        int i = 0;
        String magiclabel = "";
        while (i < content.size()) {
            currentline = content.get(i);
            if (currentline.contains("enemyOccupySquare_")) {
                ++line;
            } else if (line == 1 && currentline.contains("occupySquare_")) {
                ++line;
            } else if (line == 2 && currentline.contains("otherHit")) {
                ++line;
            } else if (line == 3 && currentline.contains("returnvalue")) {
                ++line;
            } else if (line == 4 && currentline.trim().startsWith("L") && currentline.trim().endsWith(":")) {
                magiclabel = currentline.replace(":", "");
                break;
            }
            ++i;
        }
        String oldStr = "";
        for (i = 0; i < hackcontent.size(); ++i) {
            oldStr = hackcontent.get(i) + "\n";
            oldStr = oldStr.replace("CHANGE01", magiclabel);
            hackcontent.set(i, oldStr);
        }
        if (!this.Backup(fPROJECTILE)) {
            this.Log("Error : cant create backup file for " + fPROJECTILE + " :/");
            return;
        }
        int num = 0;
        try {
            this.Log("\tModify file : " + fPROJECTILE);
            FileWriter writer = new FileWriter(fPROJECTILE);
            for (String cline : content) {
                writer.write(cline + "\n");
                if (num == 0 && cline.contains("squareHit")) {
                    ++num;
                    continue;
                }
                if (num == 1 && cline.contains("addObj")) {
                    ++num;
                    continue;
                }
                if (num == 2 && cline.contains("returnvalue")) {
                    ++num;
                    continue;
                }
                if (num != 3 || !cline.trim().startsWith("L") || !cline.trim().endsWith(":")) continue;
                for (String hackline : hackcontent) {
                    writer.write(hackline);
                }
                ++num;
            }
            writer.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void Productionhack() {
        this.FL.clear();
        this.FindFilesContaining("coerce              QName(PackageNamespace(\"flash.net\"), \"LocalConnection\")", this.DISASMFOLDER, true);
        String filetomodify = this.FL.get(0);
        String currentline = "";
        int line = 0;
        ArrayList<String> content = this.GetFileContent(filetomodify);
        int i = 0;
        while (i < content.size()) {
            currentline = content.get(i);
            if (currentline.contains("returnvalue")) {
                line = i;
            }
            if (currentline.contains("Capabilities")) {
                break;
            }
            ++i;
        }
        if (!this.Backup(filetomodify)) {
            this.Log("Error : cant create backup file for " + filetomodify + " :/");
            return;
        }
        try {
            this.Log("\tModify file : " + filetomodify);
            FileWriter writer = new FileWriter(filetomodify);
            i = 0;
            while (i < content.size()) {
                currentline = content.get(i);
                if (i == line) {
                    writer.write("      pop\n");
                    writer.write("      pushtrue\n");
                }
                writer.write(currentline + "\n");
                ++i;
            }
            writer.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void ProxyServer() {
        String Fullfunction = "";
        String destfile = "";
        String tmp = "";
        this.FL.clear();
        this.FindFilesContaining("Servers", this.DISASMFOLDER, false);
        for (String filename : this.FL) {
            File file = new File(filename);
            if (!this.isFileContaining(file, "setIsAdminOnly")) continue;
            destfile = filename;
            tmp = filename;
            break;
        }
        Fullfunction = new File(tmp).getParent();
        Fullfunction = Fullfunction.substring(Fullfunction.lastIndexOf(File.separator) + 1);
        Fullfunction = Fullfunction + ":" + tmp.substring(tmp.lastIndexOf(File.separator) + 1).replace(".class.asasm", "");
        Fullfunction = Fullfunction + "/LocalhostServer";
        String filename = "";
        String portProperty = "";
        this.FL.clear();
        this.FindFile("Parameters.class.asasm", this.DISASMFOLDER);
        filename = this.FL.get(0);
        ArrayList<String> content = this.GetFileContent(filename);
        int i = 0;
        while (i < content.size()) {
            String currentline = content.get(i);
            if (currentline.contains("pushshort           2050")) {
                portProperty = content.get(i + 1);
                break;
            }
            ++i;
        }
        portProperty = portProperty.split(",")[2].replace(")", "").replace("\"", "").trim();
        filename = destfile;
        content = this.GetFileContent(filename);
        String method1 = "";
        String method2 = "";
        for (String currentline : content) {
            if (currentline.contains("trait method")) {
                method2 = currentline;
                continue;
            }
            if (!currentline.contains("XMLList") || !method1.isEmpty()) continue;
            method1 = method2;
        }
        ArrayList<String> ProxyFunction = this.GetFileContent(MODSFOLDER + "proxyserver_func.txt");
        String oldStr = "";
        i = 0;
        while (i < ProxyFunction.size()) {
            if (ProxyFunction.get(i).contains("CHANGE1")) {
                oldStr = ProxyFunction.get(i).replace("CHANGE1", Fullfunction);
                ProxyFunction.set(i, oldStr);
            }
            if (ProxyFunction.get(i).contains("CHANGE2")) {
                oldStr = ProxyFunction.get(i).replace("CHANGE2", NSP_SERVER);
                ProxyFunction.set(i, oldStr);
            }
            if (ProxyFunction.get(i).contains("CHANGE3")) {
                oldStr = ProxyFunction.get(i).replace("CHANGE3", portProperty);
                ProxyFunction.set(i, oldStr);
            }
            oldStr = ProxyFunction.get(i) + "\n";
            ProxyFunction.set(i, oldStr);
            ++i;
        }
        ArrayList<String> ProxyAdd = this.Normalize(this.GetFileContent(MODSFOLDER + "proxyserver_add.txt"));
        if (!this.Backup(filename)) {
            this.Log("Error : cant create backup file for " + filename + " :/");
            return;
        }
        String currentline = "";
        boolean inmethod = false;
        boolean funcdone = false;
        int num = 0;
        try {
            this.Log("\tModify file : " + filename);
            FileWriter writer = new FileWriter(filename);
            i = 0;
            while (i < content.size()) {
                currentline = content.get(i);
                writer.write(currentline + "\n");
                if (!funcdone && currentline.contains("end ; trait")) {
                    for (String hackline : ProxyFunction) {
                        writer.write(hackline);
                    }
                    funcdone = true;
                }
                if (currentline.equals(method1)) {
                    inmethod = true;
                } else if (inmethod) {
                    if (num == 0 && currentline.contains("hasnext2")) {
                        ++num;
                    } else if (num == 1 && currentline.contains("kill")) {
                        ++num;
                    } else if (num == 2 && currentline.contains("kill")) {
                        for (String hackline : ProxyAdd) {
                            writer.write(hackline);
                        }
                        ++num;
                    }
                }
                ++i;
            }
            writer.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void SpamNotifications() {
        this.FL.clear();
        this.FindFilesContaining("/addQueuedText", this.DISASMFOLDER, true);
        String filename = this.FL.get(0);
        ArrayList<String> content = this.GetFileContent(filename);
        if (!this.Backup(filename)) {
            this.Log("Error : cant create backup file for " + filename + " :/");
            return;
        }
        String currentline = "";
        int num = 0;
        try {
            this.Log("\tModify file : " + filename);
            FileWriter writer = new FileWriter(filename);
            int i = 0;
            while (i < content.size()) {
                currentline = content.get(i);
                writer.write(currentline + "\n");
                if (num == 0 && currentline.contains("/addQueuedText")) {
                    ++num;
                } else if (num == 1 && currentline.contains("MultinameL")) {
                    ++num;
                } else if (num == 2 && currentline.contains("coerce_a")) {
                    ++num;
                } else if (num == 3 && currentline.contains("dup")) {
                    writer.write("pop\n");
                    writer.write("pushfalse\n");
                    ++num;
                }
                ++i;
            }
            writer.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void QuestDelay() {
    	this.FL.clear();
        this.FindFile("Quest.class.asasm", this.DISASMFOLDER);
        String filename = this.FL.get(0);
        ArrayList<String> content = DJunk.Dejunk(GetFileContent(filename));
        String currentline = "";
        String lastlabel = "";
        boolean inmethod = false;
        for (String line : content) {
            if (line.contains("/getObject")) {
                inmethod = true;
                continue;
            }
            if (inmethod && line.startsWith("L") && line.contains(":")) {
                lastlabel = line;
                continue;
            }
            if (!inmethod || !line.contains("end")) continue;
            break;
        }
        lastlabel = "jump " + lastlabel.replace(":", "");
        if (!this.Backup(filename)) {
            this.Log("Error : cant create backup file for " + filename + " :/");
            return;
        }
        inmethod = false;
        boolean done = false;
        try {
            this.Log("\tModify file : " + filename);
            FileWriter writer = new FileWriter(filename);
            int i = 0;
            while (i < content.size()) {
                currentline = content.get(i);
                writer.write(currentline + "\n");
                if (currentline.contains("/getObject")) {
                    inmethod = true;
                } else if (inmethod && !done && currentline.contains("pushscope")) {
                    writer.write(lastlabel + "\n");
                    inmethod = false;
                    done = true;
                }
                ++i;
            }
            writer.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void QuestHpBar() {
    	this.GetHpValues();
        this.FL.clear();
        this.FindFile("GameSprite.class.asasm", this.DISASMFOLDER);
        String filename = this.FL.get(0);
        ArrayList<String> content = DJunk.Dejunk(GetFileContent(filename));
        String currentline = "";
        ArrayList<String> hackcontent = this.Normalize(this.GetFileContent(MODSFOLDER + "questbar_init.txt"));
        ArrayList<String> hackcontent2 = this.Normalize(this.GetFileContent(MODSFOLDER + "questbar_trait.txt"));
        ArrayList<String> hackcontent3 = this.Normalize(this.GetFileContent(MODSFOLDER + "questbar_draw.txt"));
        String oldStr = "";
        int i = 0;
        while (i < hackcontent3.size()) {
            if (hackcontent3.get(i).contains("CHANGE01")) {
                oldStr = hackcontent3.get(i).replace("CHANGE01", this.CurrentHp);
                hackcontent3.set(i, oldStr);
            }
            if (hackcontent3.get(i).contains("CHANGE02")) {
                oldStr = hackcontent3.get(i).replace("CHANGE02", this.MaxHp);
                hackcontent3.set(i, oldStr);
            }
            ++i;
        }
        if (!this.Backup(filename)) {
            this.Log("Error : cant create backup file for " + filename + " :/");
            return;
        }
        int num = 0;
        boolean init = false;
        boolean initdone = false;
        boolean traitdone = false;
        boolean onEnterFrame = false;
        boolean onEnterFramedone = false;
        try {
            this.Log("\tModify file : " + filename);
            FileWriter writer = new FileWriter(filename);
            i = 0;
            while (i < content.size()) {
                currentline = content.get(i);
                if (!initdone) {
                    if (currentline.contains("/init") && currentline.contains("refid")) {
                        init = true;
                    }
                    if (init && currentline.contains("returnvoid")) {
                        for (String hackline : hackcontent) {
                            writer.write(hackline);
                        }
                        initdone = true;
                    }
                }
                if (!traitdone && currentline.contains("trait const")) {
                    for (String hackline : hackcontent2) {
                        writer.write(hackline);
                    }
                    traitdone = true;
                }
                if (!onEnterFramedone) {
                    if (currentline.contains("/onEnterFrame") && currentline.contains("refid")) {
                        onEnterFrame = true;
                    }
                    if (onEnterFrame && currentline.contains("trackEvent")) {
                        ++num;
                    }
                    if (onEnterFrame && num == 1 && currentline.contains("returnvoid")) {
                        for (String hackline : hackcontent3) {
                            writer.write(hackline);
                        }
                        onEnterFramedone = true;
                    }
                }
                writer.write(currentline + "\n");
                ++i;
            }
            writer.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void RealmEyeMe() {
        this.FL.clear();
        this.FindFile("PlayerMenu.class.asasm", this.DISASMFOLDER);
        String mainfile = this.FL.get(0);
        this.FL.clear();
        this.FindFile("ArenaPortal.class.asasm", this.DISASMFOLDER);
        String tmpfile = this.FL.get(0);
        String sbfolder = "";
        String sbclass = "";
        boolean inmethod = false;
        ArrayList<String> content = this.GetFileContent(tmpfile);
        for (String line : content) {
            if (line.contains("makeNameBitmapData")) {
                inmethod = true;
                continue;
            }
            if (!inmethod || !line.contains("findpropstrict")) continue;
            sbfolder = line.split("\"")[1].trim();
            sbclass = line.split("\"")[3].trim();
            break;
        }
        content = this.GetFileContent(mainfile);
        String menufolder = "";
        String menuclass = "";
        String functionname = "";
        String unk1 = "";
        String unk2 = "";
        String assets = "";
        int num = 0;
        for (String line : content) {
            if (functionname.isEmpty() && line.contains("/instance/init")) {
                functionname = line.split("\"")[1];
                functionname = functionname.substring(0, functionname.indexOf("#"));
                functionname = functionname.replace("/init", "/realmeye");
                continue;
            }
            if (menufolder.isEmpty() && line.contains("guildName_") && num == 0) {
                ++num;
                continue;
            }
            if (menufolder.isEmpty() && line.contains("findpropstrict") && num == 1) {
                menufolder = line.split("\"")[1].trim();
                menuclass = line.split("\"")[3].trim();
                num = 0;
                continue;
            }
            if (menufolder.isEmpty()) continue;
            if (assets.isEmpty() && line.contains("lofiInterfaceBig") && num == 0) {
                ++num;
                continue;
            }
            if (assets.isEmpty() && line.contains("callproperty") && num == 1) {
                assets = line.split("\"")[5].trim();
                continue;
            }
            if (assets.isEmpty() || !unk1.isEmpty() || !line.contains("findpropstrict")) continue;
            unk1 = line.split("\"")[1].trim();
            unk2 = line.split("\"")[3].trim();
            break;
        }
        this.FL.clear();
        this.FindFile(menuclass + ".class.asasm", this.DISASMFOLDER);
        String menufile = this.FL.get(0);
        ArrayList<String> tmparray = this.GetFileContent(menufile);
        String txtproperty = "";
        int i = 0;
        while (i < tmparray.size()) {
            String line = tmparray.get(i);
            if (line.contains("text_") && line.contains("initproperty")) {
                txtproperty = line.split("\"")[1].trim();
                break;
            }
            ++i;
        }
        ArrayList<String> hackcontent1 = this.GetFileContent(MODSFOLDER + "realmeye_addmenu.txt");
        String oldStr = "";
        i = 0;
        while (i < hackcontent1.size()) {
            if (hackcontent1.get(i).contains("CHANGE02")) {
                oldStr = hackcontent1.get(i).replace("CHANGE02", menufolder);
                hackcontent1.set(i, oldStr);
            }
            if (hackcontent1.get(i).contains("CHANGE03")) {
                oldStr = hackcontent1.get(i).replace("CHANGE03", menuclass);
                hackcontent1.set(i, oldStr);
            }
            if (hackcontent1.get(i).contains("CHANGE04")) {
                oldStr = hackcontent1.get(i).replace("CHANGE04", assets);
                hackcontent1.set(i, oldStr);
            }
            if (hackcontent1.get(i).contains("CHANGE05")) {
                oldStr = hackcontent1.get(i).replace("CHANGE05", unk1);
                hackcontent1.set(i, oldStr);
            }
            if (hackcontent1.get(i).contains("CHANGE06")) {
                oldStr = hackcontent1.get(i).replace("CHANGE06", unk2);
                hackcontent1.set(i, oldStr);
            }
            oldStr = hackcontent1.get(i) + "\n";
            hackcontent1.set(i, oldStr);
            ++i;
        }
        ArrayList<String> hackcontent2 = this.GetFileContent(MODSFOLDER + "realmeye_func.txt");
        oldStr = "";
        i = 0;
        while (i < hackcontent2.size()) {
            if (hackcontent2.get(i).contains("CHANGE01")) {
                oldStr = hackcontent2.get(i).replace("CHANGE01", functionname);
                hackcontent2.set(i, oldStr);
            }
            oldStr = hackcontent2.get(i) + "\n";
            hackcontent2.set(i, oldStr);
            ++i;
        }
        ArrayList<String> hackcontent3 = this.GetFileContent(MODSFOLDER + "realmeye_sbparams.txt");
        oldStr = "";
        i = 0;
        while (i < hackcontent3.size()) {
            oldStr = hackcontent3.get(i) + "\n";
            hackcontent3.set(i, oldStr);
            ++i;
        }
        ArrayList<String> hackcontent4 = this.GetFileContent(MODSFOLDER + "realmeye_sbmod.txt");
        oldStr = "";
        i = 0;
        while (i < hackcontent4.size()) {
            if (hackcontent4.get(i).contains("CHANGE08")) {
                oldStr = hackcontent4.get(i).replace("CHANGE08", sbfolder);
                hackcontent4.set(i, oldStr);
            }
            if (hackcontent4.get(i).contains("CHANGE09")) {
                oldStr = hackcontent4.get(i).replace("CHANGE09", sbclass);
                hackcontent4.set(i, oldStr);
            }
            if (hackcontent4.get(i).contains("CHANGE10")) {
                oldStr = hackcontent4.get(i).replace("CHANGE10", txtproperty);
                hackcontent4.set(i, oldStr);
            }
            oldStr = hackcontent4.get(i) + "\n";
            hackcontent4.set(i, oldStr);
            ++i;
        }
        String filename = menufile;
        content = DJunk.Dejunk(GetFileContent(filename));
        if (!this.Backup(filename)) {
            this.Log("Error : cant create backup file for " + filename + " :/");
            return;
        }
        num = 0;
        boolean paramwritten = false;
        boolean modwritten = false;
        try {
            this.Log("\tModify file : " + filename);
            FileWriter writer = new FileWriter(filename);
            String currentline = "";
            i = 0;
            while (i < content.size()) {
                currentline = content.get(i);
                writer.write(currentline + "\n");
                if (currentline.contains("param") && currentline.contains("String") && !paramwritten) {
                    for (String hackline : hackcontent3) {
                        writer.write(hackline);
                    }
                    paramwritten = true;
                }
                if (currentline.contains("setStringBuilder") && currentline.contains("callpropvoid") && !modwritten) {
                    for (String hackline : hackcontent4) {
                        writer.write(hackline);
                    }
                    modwritten = true;
                }
                ++i;
            }
            writer.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        filename = mainfile;
        content = DJunk.Dejunk(GetFileContent(filename));
        if (!this.Backup(filename)) {
            this.Log("Error : cant create backup file for " + filename + " :/");
            return;
        }
        num = 0;
        boolean menuadded = false;
        boolean funcadded = false;
        try {
            this.Log("\tModify file : " + filename);
            FileWriter writer = new FileWriter(filename);
            String currentline = "";
            i = 0;
            while (i < content.size()) {
                currentline = content.get(i);
                if (!funcadded && menuadded && currentline.contains("trait method")) {
                    for (String hackline : hackcontent2) {
                        writer.write(hackline);
                    }
                    funcadded = true;
                }
                if (!menuadded && num == 0 && currentline.contains("TeleportMenuOption")) {
                    ++num;
                }
                if (currentline.contains("returnvoid") && num == 1 && !menuadded) {
                    for (String hackline : hackcontent1) {
                        writer.write(hackline);
                    }
                    menuadded = true;
                }
                writer.write(currentline + "\n");
                ++i;
            }
            writer.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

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
					for (String hackline : DR2DISPATCH)
					{
						writer.write(hackline);
					}
					num++;
				}
				else if (num == 3 && currentline.contains("trait slot"))
				{
					for (String hackline : DR2VAR)
					{
						writer.write(hackline);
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
						for(String hackline: DR2SAVE)
						{
							writer.write(hackline);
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
						for(String hackline: Dovault)
						{
							writer.write(hackline);
						}
						vaultdone = true;

					}
				}
				if(vaultdone && !createvaultdone && currentline.contains("trait method QName"))
				{
					for(String hackline: CreateVault)
					{
						writer.write(hackline);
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
		
		ArrayList <String> playerlines = GetFileContent(fPLAYER);
		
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
			for(String currentline : playerlines)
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

	//utils
	private void FindFilesContaining(String strtofind,String folder,Boolean unique){
		File root = new File(folder);
		File[] list = root.listFiles();
		
		if (list == null){
			return;
		}
		
		if ((FL.size() > 0) && (unique)){
			return;
		}
		
		for ( File f : list ) {
			if ((FL.size() > 0) && (unique)){
				return;
			}
			if ( f.isDirectory() ) {
		        FindFilesContaining(strtofind,f.getAbsolutePath(),unique);
		    }
		    else {
		    	if((f.getName().endsWith(".asasm") ||(f.getName().endsWith(".ASASM"))) && (isFileContaining(f,strtofind))){
		    		FL.add(f.getAbsolutePath());
		    		if (unique){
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
		newmod.setId("Numeric Status Bar");		
		newmod.setMethod("NumericStatusBar");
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
        }

        Process process = new ProcessBuilder(cmd).start();
        stderr = process.getErrorStream();
        stdout = process.getInputStream();
        // stderr is read alongside stdout, so that a tool filling one pipe can't wait forever on it
        CompletableFuture<byte[]> errBytes = CompletableFuture.supplyAsync(() -> {
        	try { return IOUtils.toByteArray(process.getErrorStream()); } catch (IOException e) { throw new UncheckedIOException(e); }
        });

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
        stderr = new ByteArrayInputStream(errBytes.join());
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
	private void DownloadClient() throws IOException{
		progressBar.setVisible(true);
		EventQueue.invokeLater(() -> progressBar.setIndeterminate(true));
		progressBar.setString("Downloading version.txt....");
		URL url = null;	      
		StringBuilder responseBuilder = new StringBuilder();
		String line;
		String version;
		
		//Get version
	    try {
	      url = new URL("http://realmofthemadgod.appspot.com/version.txt");
	      BufferedReader rd = new BufferedReader(new InputStreamReader(url.openConnection().getInputStream()));
	      while ((line = rd.readLine()) != null){
	        responseBuilder.append(line);
	      }	      
	      rd.close();
	    }catch (Exception e) {
	        throw new IOException("version.txt not downloaded", e);
	    } 
	    version = responseBuilder.toString();
	    progressBar.setString("Downloading AssembleeGameClient"+version+".swf"+"....");
	    //Actually download the file
		url = new URL("http://realmofthemadgod.appspot.com/AssembleeGameClient"+version+".swf");
		File f = new File(Config.settings.swfOriginalName+".swf");
		if ((f.exists())){
			if (!f.delete()){
				return;
			}
		}

		try (InputStream input = url.openConnection().getInputStream();
				FileOutputStream output = new FileOutputStream(f)) {		
			byte[] buffer = new byte[4096];
			
			int n = -1;
			int lengthTotal = 0;
			
			
			while ((n = input.read(buffer)) != -1) {
				if (n > 0){
					lengthTotal += n;
					progressBar.setString("Downloading AssembleeGameClient"+version+".swf"+" : "+String.valueOf(lengthTotal/1024)+" kb");
					output.write(buffer, 0, n);
				}
			}		
		} catch (IOException e) {
			// leave no half-downloaded client behind, and tell the caller
			f.delete();
			throw e;
		}
		
		
	}
	
	private ArrayList<String> Normalize(ArrayList<String> lines) {
		String oldStr = "";
		
		//normalize the whole file so lines(x) match real line number
		for (int i = 0; i < lines.size(); i++){
			oldStr = lines.get(i) + "\n";
			lines.set(i,oldStr);
		}
		
		return lines;
	}
	
	private boolean Backup(String filename){
		boolean done = true;
		//Do a bak
		try {
			if (!Files.exists(Paths.get(filename+".bak"))){
				Files.copy(Paths.get(filename),Paths.get(filename+".bak"));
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
