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
    String CurrentHp = "";
    String MaxHp = "";
    List<String> FL = new ArrayList<String>();
    String NSP_SERVER;
	String fPROJECTILE;
	public void ProjectilePassCover() {
        ArrayList<String> content = this.GetFileContent(fPROJECTILE);
        ArrayList<String> hackcontent = this.GetFileContent(String.valueOf(MODSFOLDER) + "passescover.txt");
        String currentline = "";
        int line = 0;
        int i = 0;
        String magiclabel = "";
        line = 0;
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
            oldStr = String.valueOf(hackcontent.get(i)) + "\n";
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
                writer.write(String.valueOf(cline) + "\n");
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
                writer.write(String.valueOf(currentline) + "\n");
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
        Fullfunction = String.valueOf(Fullfunction) + ":" + tmp.substring(tmp.lastIndexOf(File.separator) + 1).replace(".class.asasm", "");
        Fullfunction = String.valueOf(Fullfunction) + "/LocalhostServer";
        String filename = "";
        String portProperty = "";
        tmp = "";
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
        ArrayList<String> ProxyFunction = this.GetFileContent(String.valueOf(MODSFOLDER) + "proxyserver_func.txt");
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
            oldStr = String.valueOf(ProxyFunction.get(i)) + "\n";
            ProxyFunction.set(i, oldStr);
            ++i;
        }
        ArrayList<String> ProxyAdd = this.Normalize(this.GetFileContent(String.valueOf(MODSFOLDER) + "proxyserver_add.txt"));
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
                writer.write(String.valueOf(currentline) + "\n");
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
                writer.write(String.valueOf(currentline) + "\n");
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
        currentline = "";
        try {
            this.Log("\tModify file : " + filename);
            FileWriter writer = new FileWriter(filename);
            int i = 0;
            while (i < content.size()) {
                currentline = content.get(i);
                writer.write(String.valueOf(currentline) + "\n");
                if (currentline.contains("/getObject")) {
                    inmethod = true;
                } else if (inmethod && !done && currentline.contains("pushscope")) {
                    writer.write(String.valueOf(lastlabel) + "\n");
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
        ArrayList<String> hackcontent = this.Normalize(this.GetFileContent(String.valueOf(MODSFOLDER) + "questbar_init.txt"));
        ArrayList<String> hackcontent2 = this.Normalize(this.GetFileContent(String.valueOf(MODSFOLDER) + "questbar_trait.txt"));
        ArrayList<String> hackcontent3 = this.Normalize(this.GetFileContent(String.valueOf(MODSFOLDER) + "questbar_draw.txt"));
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
            oldStr = hackcontent3.get(i);
            hackcontent3.set(i, oldStr);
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
            currentline = "";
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
                writer.write(String.valueOf(currentline) + "\n");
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
        this.FindFile(String.valueOf(menuclass) + ".class.asasm", this.DISASMFOLDER);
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
        ArrayList<String> hackcontent1 = this.GetFileContent(String.valueOf(MODSFOLDER) + "realmeye_addmenu.txt");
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
            oldStr = String.valueOf(hackcontent1.get(i)) + "\n";
            hackcontent1.set(i, oldStr);
            ++i;
        }
        ArrayList<String> hackcontent2 = this.GetFileContent(String.valueOf(MODSFOLDER) + "realmeye_func.txt");
        oldStr = "";
        i = 0;
        while (i < hackcontent2.size()) {
            if (hackcontent2.get(i).contains("CHANGE01")) {
                oldStr = hackcontent2.get(i).replace("CHANGE01", functionname);
                hackcontent2.set(i, oldStr);
            }
            oldStr = String.valueOf(hackcontent2.get(i)) + "\n";
            hackcontent2.set(i, oldStr);
            ++i;
        }
        ArrayList<String> hackcontent3 = this.GetFileContent(String.valueOf(MODSFOLDER) + "realmeye_sbparams.txt");
        oldStr = "";
        i = 0;
        while (i < hackcontent3.size()) {
            oldStr = String.valueOf(hackcontent3.get(i)) + "\n";
            hackcontent3.set(i, oldStr);
            ++i;
        }
        ArrayList<String> hackcontent4 = this.GetFileContent(String.valueOf(MODSFOLDER) + "realmeye_sbmod.txt");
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
            oldStr = String.valueOf(hackcontent4.get(i)) + "\n";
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
                writer.write(String.valueOf(currentline) + "\n");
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
                writer.write(String.valueOf(currentline) + "\n");
                ++i;
            }
            writer.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
}
