package com.aldenix.yougotkebemd;

import com.aldenix.yougotkebemd.ini.Config;

import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
import org.apache.commons.io.filefilter.WildcardFileFilter;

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
			} catch (MalformedURLException e) {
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
    		progressBar.setIndeterminate(true);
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
	    		progressBar.setIndeterminate(false);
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
	    		progressBar.setIndeterminate(true);
	    		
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
		    		progressBar.setIndeterminate(true);
	    			progressBar.setString("Deleting disassembled files folder...");
	    			Log("Deleting disassembled files folder...");
	    			deleteDirectory(Config.disassemblerFiles.folders);
	    		}
	    		progressBar.setIndeterminate(true);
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
}
