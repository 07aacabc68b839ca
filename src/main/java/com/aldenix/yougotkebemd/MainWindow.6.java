package com.aldenix.yougotkebemd;

import com.aldenix.yougotkebemd.ini.Config;
import com.aldenix.yougotkebemd.utils.DJunk;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;

/**
 * Hack-patching actions that read game script files, rewrite them from
 * template files and back up the originals first.
 */
public class MainWindow extends javax.swing.JFrame {

    private String DISASMFOLDER;
    private String MODSFOLDER;
    private String MODSFOLDERPVT;
    
    String NSP_PLAYER;
    String NSP_CHARACTER;
    String NSP_GAMEOBJECT;
    String NSP_BASICOBJECT;

    String fPLAYER;
    String fGAMEOBJECT;
    String fPROJECTILE;

    String Mousedown = "";
    String MousedownClass = "";

    String ArenaportalSB1;
    String ArenaportalSB2 = "";

    List<String> FL = new ArrayList<>();


    
    public void LootNotif() {
        
        FL.clear();
        FindFile("Container.class.asasm", DISASMFOLDER);
        String containerfile = FL.get(0);
        
        FL.clear();
        FindFilesContaining("serverName", DISASMFOLDER, true);
        String mysteryfile = FL.get(0);
        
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
                    for(String ZZZ : hackcontent1) {
                    writer.write(ZZZ);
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
                    for(String ZZZ : hackcontent2) {
                    writer.write(ZZZ);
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
                    for(String ZZZ : hackcontent3) {
                    writer.write(ZZZ);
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
        
        filename = mysteryfile;
        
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
                            for(String ZZZ : hackcontent4) {
                                writer.write(ZZZ);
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
                        for(String ZZZ : hackcontents2) {
                            writer.write(ZZZ);
                        }
                        doneupdate = true;
                        continue;
                    } else if (doneupdate && currentline2.contains("end ; trait") && !mobinfo) {
                        for(String ZZZ : hackcontents) {
                            writer.write(ZZZ);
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
        
        ArrayList<String> playerz = GetFileContent(fPLAYER);
        
        if (Backup(fPLAYER)) {
            int num=0;
            try {
                Log("\tModify file : " + fPLAYER);
                FileWriter writer;
                writer = new FileWriter(fPLAYER);
                for (String currentline2 : playerz) {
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

}
