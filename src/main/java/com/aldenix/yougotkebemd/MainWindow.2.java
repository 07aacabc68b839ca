package com.aldenix.yougotkebemd;

import com.aldenix.yougotkebemd.ini.Config;
import com.aldenix.yougotkebemd.utils.DJunk;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JFrame;

public class MainWindow extends JFrame {

    private String DISASMFOLDER;
    private String MODSFOLDER;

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

    String CurrentHp = "";
    String MaxHp = "";
    String Mousedown = "";
    String MousedownClass = "";
    String MouseFile = "";
    String ArenaportalSB1;
    String ArenaportalSB2 = "";
    List<String> FL = new ArrayList<>();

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
                currentline = currentline.replace("#{VERSION}.{MINOR}", "#{VERSION}.{MINOR} - <font color=\\\"#00ECFF\\\">made with <a href=\\\"http://www.mpgh.net/forum/forumdisplay.php?f=599\\\">Orape 1.4</a></font>");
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
                    for (String ZZZ : fix) {
                        writer.write(ZZZ);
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
        ArrayList<String> dummy = GetFileContent(filename);
        for (String currentline : dummy) {
            if (currentline.contains("slotid 7")) {
                ObjLibDictionary = currentline;
                break;
            }
        }
        ObjLibDictionary = ObjLibDictionary.split("\"")[5].trim();

        // Get GameObject vector name
        String gameobjVector = "";
        dummy = GetFileContent(fGAMEOBJECT);
        for (String currentline : dummy)
            if (currentline.contains("__AS3__.vec") && currentline.contains("trait slot") && currentline.contains("value Null") && !currentline.contains("com.company"))
                gameobjVector = currentline;
        gameobjVector = gameobjVector.split("\"")[5].trim();

        // Get ObjectProperties Dictionary name
        String ObjPropertiesDictionary = "";
        FL.clear();
        FindFile("ObjectProperties.class.asasm", DISASMFOLDER);
        filename = FL.get(0);
        dummy = GetFileContent(filename);
        for (String currentline : dummy)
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
                    for (String zzz : hackcontent2) {
                        writer.write(zzz);
                    }
                    inmethod = false;
                } else if (!aimadded && currentline.contains("end ; trait")) {
                    for (String zzz : hackcontent) {
                        writer.write(zzz);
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
                        for (String zzz : hackcontent3) {
                            writer.write(zzz);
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
                    for (String ZZZ : hackcontent) {
                        writer.write(ZZZ);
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
}
