package com.aldenix.yougotkebemd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aldenix.yougotkebemd.ini.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

/**
 * Each row ticked and built on the stand-in client, with the disassembled folder left in place.
 */
public class ModRowsTest
{
	private static final String DIS = "client-0/";
	private static final String OBJ = DIS + "com/company/assembleegameclient/objects/";

	private static void build(String... rows) throws Exception
	{
		StandIns.prepare();
		Config.settings.leaveDisFolder = true;
		Config.settings.privatehacks = true;
		Config.SaveConfig();
		StandIns.startServer();
		MainWindow w = StandIns.start();
		StandIns.click(w, "Get the latest client", "Dtask");
		StandIns.tick(w, rows);
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		System.setErr(new PrintStream(err, true));
		try {
			StandIns.click(w, "Build", "Htask");
		} finally {
			System.setErr(stderr);
		}
		String log = w.console.getText();
		assertEquals(err.toString(), "", err.toString());
		for (String row : rows) assertTrue(row, log.contains("Apply Mod : " + row + "\n"));
		assertTrue(log, log.endsWith("Finished!"));
	}

	// a patched file, checked against its backup
	private static String patched(String path) throws Exception
	{
		assertTrue(path + ".bak", new File(path + ".bak").isFile());
		String text = FileUtils.readFileToString(new File(path), "UTF-8");
		assertFalse(path, text.contains("CHANGE"));
		return text;
	}

	private static String after(String text, String marker, String next)
	{
		int at = text.indexOf(marker);
		assertTrue(marker, at >= 0);
		return text.substring(text.indexOf(next, at) + next.length());
	}

	@Test
	public void rowsFromAimbotToHighlightLockedPlayersApply() throws Exception
	{
		String[] statuses = {"Blind", "Confuse", "Darkness", "Drunk", "Hallucinating", "Unstable"};
		String[] rows = {"Aimbot", "Aimbot Notification", "AutoNexus", "Disable Ally shoot", "Event Notifier", "Hotkey Equipment Swap",
				"Fix Teleport Delay", "FullScreen V2", "Google Analytics disabler", "Hide players in Nexus", "Highlight Locked Players",
				"Disable Blind", "Disable Confuse", "Disable Darkness", "Disable Drunk", "Disable Hallucinating", "Disable Unstable"};
		build(rows);

		String player = patched(OBJ + "Player.class.asasm");
		String input = patched(DIS + "_-0Ih/MapUserInput.class.asasm");
		// Aimbot
		assertTrue(player.contains("; Aimbot: input MapUserInput mouseDown_, namespaces com.company.assembleegameclient.objects:Player"));
		assertTrue(player.contains("max hp maxHP_, object library dict7_, objects effects_, properties props_"));
		assertTrue(player.contains("conditions isInvincible isStasis isInvulnerable, options 0 0 0 0"));
		assertTrue(after(player, "\"shoot_\")", "code\n").startsWith("      ; Aimbot: aim call"));
		assertTrue(after(input, "/onMouseDown", "pushscope\n").startsWith("      ; Aimbot: shoot fix mouseDown_ MapUserInput"));
		// Aimbot Notification
		assertTrue(after(input, "useAltWeapon\"), 3", "\"moveLeft_\")\n")
				.startsWith("      ; Aimbot Notification: _-0Ih:MapUserInput moveLeft_ levelUp _-0Fy CharacterStatusText _-0Lb StringBuilder"));
		// AutoNexus
		assertTrue(player.contains("; AutoNexus: hp hp_ of maxHP_ below .20\n      returnvalue"));
		// Disable Ally shoot, in draw and drawShadow
		String projectile = patched(OBJ + "Projectile.class.asasm");
		assertEquals(2, projectile.split("; Disable Ally shoot: damagesPlayers_").length - 1);
		// Disable <status>
		String gameobject = patched(OBJ + "GameObject.class.asasm");
		for (String s : statuses)
			assertTrue(s, after(gameobject, "/instance/is" + s + "\"", "code\n").startsWith("pushfalse\nreturnvalue\n"));
		assertFalse(after(gameobject, "/instance/isStasis\"", "code\n").startsWith("pushfalse"));
		// Event Notifier
		assertTrue(after(patched(DIS + "_-0Dh/ChatCommand.class.asasm"), "/execute", "code\n")
				.startsWith("      ; Event Notifier: _-0Kq SoundEffectLibrary bubbleTime_ _-0Dh TextBox data_"));
		// Hotkey Equipment Swap
		String connection = patched(DIS + "_-0T-/GameServerConnection.class.asasm");
		assertTrue(after(connection, "/useItem_new", "L7:\n").startsWith("      ; Hotkey Equipment Swap: call"));
		assertTrue(connection.contains("; Hotkey Equipment Swap: _-0T-:GameServerConnection/swapEquip _-0T-:GameServerConnection/swapItems "
				+ "[PrivateNamespace(\\\"_-0T-:GameServerConnection\\\"), PackageNamespace(\\\"\\\")] slotTypes_ equipment_"));
		// Fix Teleport Delay
		assertTrue(after(player, "isPaused\"), 0", "\"teleport\"), 0\n").startsWith("pop\npushfalse\n"));
		assertEquals("only the call after the second dispatch", player.indexOf("pop\npushfalse\n"), player.lastIndexOf("pop\npushfalse\n"));
		// FullScreen V2
		String[] fsv2 = {DIS + "WebMain.class.asasm", DIS + "com/company/assembleegameclient/engine3d/Face3D.class.asasm",
				DIS + "com/company/assembleegameclient/map/Camera.class.asasm", DIS + "_-0Gu/GraphicsUtil.class.asasm",
				DIS + "com/company/assembleegameclient/screens/NexusBackground.class.asasm",
				DIS + "com/company/assembleegameclient/ui/menu/Menu.class.asasm", DIS + "com/company/assembleegameclient/ui/tooltip/ToolTip.class.asasm"};
		for (int i = 0; i < fsv2.length; i++) assertTrue(fsv2[i], patched(fsv2[i]).contains("; FullScreen V2: part " + (i + 1) + "\n"));
		String sprite = patched(DIS + "com/company/assembleegameclient/game/GameSprite.class.asasm");
		assertTrue(after(sprite, "/onEnterFrame", "pushscope\n").startsWith("      ; FullScreen V2: part 12 chatBox_\n      ; FullScreen V2: part 8\n"));
		assertTrue(after(sprite, "\"configureCamera\")", "\"camera_\")\n").startsWith("      ; FullScreen V2: part 11"));
		assertTrue(after(sprite, "\"evalIsNotInCombatMapArea\")", "\"map_\")\n").startsWith("      ; FullScreen V2: part 9"));
		assertTrue(after(sprite, "\"numStars_\")", "\"hud_\")\n").startsWith("      ; FullScreen V2: part 10"));
		// Google Analytics disabler
		String tracker = patched(DIS + "com/google/analytics/GATracker.class.asasm");
		assertTrue(after(tracker, "/trackEvent", "code\n").startsWith("pushtrue\nreturnvalue\n"));
		assertTrue(after(tracker, "/trackPageview", "code\n").startsWith("returnvoid\n"));
		// Hide players in Nexus
		assertTrue(after(player, "/instance/draw", "pushscope\n").startsWith("      ; Hide players in Nexus: com.company.assembleegameclient.objects:Player"));
		assertTrue(after(gameobject, "/drawShadow", "pushscope\n").startsWith("      ; Hide players in Nexus: shadows com.company.assembleegameclient.objects:GameObject"));
		// Highlight Locked Players
		assertTrue(after(player, "\"starred_\")\n", "iffalse").contains("      ; Highlight Locked Players: player"));
		assertTrue(after(patched(DIS + "_-0T-/LockList.class.asasm"), "\"starred_\")", "L2\n").startsWith("      ; Highlight Locked Players: lock list"));
		assertTrue(patched(DIS + "com/company/assembleegameclient/ui/Minimap.class.asasm")
				.contains("; Highlight Locked Players: minimap\n      jump                L3\n      pushint             16776960"));
	}

	@Test
	public void rowsFromHpMpBarsToNumericStatusBarApply() throws Exception
	{
		build("HP/MP bars", "Inventory/XP/Fame Viewer", "Loot Notification", "MobInfos", "No-Clip", "No-Idle", "No Trade Accept Delay",
				"No Necromancer particles", "No Server-Sided Debuffs", "Numeric Status Bar");

		// HP/MP bars
		String character = patched(OBJ + "Character.class.asasm");
		assertTrue(character.contains("; HP/MP bars: namespaces com.company.assembleegameclient.objects:Character com.company.assembleegameclient.objects:GameObject "
				+ "com.company.assembleegameclient.objects:BasicObject, graphics GraphicsUtil commands_, position posS_\n"
				+ "      ; HP/MP bars: hp hp_ of maxHP_, mp mp_ of maxMP_, board Map\n  trait slot"));
		// Inventory/XP/Fame Viewer
		String tooltip = patched(DIS + "com/company/assembleegameclient/ui/tooltip/PlayerToolTip.class.asasm");
		String full = "com.company.assembleegameclient.ui.tooltip:PlayerToolTip/instance";
		assertTrue(after(tooltip, "setlocal2\n", "L10:\n").startsWith("      ; Inventory/XP/Fame Viewer: bars " + full));
		assertTrue(tooltip.contains("; Inventory/XP/Fame Viewer: properties " + full + " _-0Iv InventoryGrid _-0Sv StatsView"));
		assertTrue(after(tooltip, "/instance/draw", "pushscope\n").startsWith("      ; Inventory/XP/Fame Viewer: draw " + full + " level_ nextLevelExp_ fame_ fameGoal_"));
		assertTrue(after(tooltip, "pushbyte            52\n", "L11:\n").startsWith("      ; Inventory/XP/Fame Viewer: inventory " + full + " _-0Iv InventoryGrid eGrid_"));
		assertTrue(tooltip.contains("pushbyte            52\npop\npushshort 132\n"));
		assertTrue(after(tooltip, "6325472", "setlocal2\n").startsWith("      ; Inventory/XP/Fame Viewer: stats " + full + " _-0Sv StatsView"));
		assertTrue(patched(DIS + "_-0Sv/StatsView.class.asasm").contains("\"myPlayer\")"));
		assertTrue(after(patched(DIS + "_-0Sv/StatsMediator.class.asasm"), "/onUpdate", "pushscope\n").startsWith("      ; Inventory/XP/Fame Viewer: stats patch"));
		// Loot Notification
		assertTrue(patched(DIS + "com/company/assembleegameclient/objects/Container.class.asasm").contains("; Loot Notification: container isVisible_ effects_ getIdFromType"));
		String player = patched(OBJ + "Player.class.asasm");
		assertTrue(player.contains("; Loot Notification: player com.company.assembleegameclient.objects:Player com.company.assembleegameclient.objects:Character "
				+ "com.company.assembleegameclient.objects:GameObject com.company.assembleegameclient.objects:BasicObject _-0Fy CharacterStatusText _-0Lb StringBuilder dict8_ dict9_"));
		assertTrue(after(player, "/instance/update", "pushscope\n").startsWith("      ; Loot Notification: player update"));
		String connection = patched(DIS + "_-0T-/GameServerConnection.class.asasm");
		assertTrue(after(connection, "lookupswitch", "L8:\n").startsWith("      ; Loot Notification: handling\n      returnvoid"));
		// MobInfos
		String gameobject = patched(OBJ + "GameObject.class.asasm");
		assertTrue(after(gameobject, "/instance/update", "pushscope\n").startsWith("      ; MobInfos: update"));
		assertTrue(after(gameobject, "/instance/update", "end ; trait\n").startsWith("      ; MobInfos: _-0Pq ProjectileProperties _-0Lb StringBuilder"));
		// No-Clip
		assertTrue(after(player, "\"getSquare\"), 2", "pushtrue\n      pop\n").startsWith("      ; No-Clip: MapUserInput mouseDown_"));
		// No-Idle
		assertTrue(after(patched(DIS + "_-0T-/IdleWatcher.class.asasm"), "/instance/update", "code\n").startsWith("pushfalse\nreturnvalue\n"));
		// No Trade Accept Delay
		assertTrue(patched(DIS + "_-0Tr/TradePanel.class.asasm").contains("pushshort           2999\npop\npushshort 0\n"));
		// No Necromancer particles
		assertTrue(connection.contains("      label\nreturnvoid\n"));
		// No Server-Sided Debuffs
		assertTrue(after(patched(OBJ + "Projectile.class.asasm"), "ifne", "\n")
				.startsWith("      ; No Server-Sided Debuffs: bulletType_, options 1 1 1 1 1 1 1 1 1 1"));
		// Numeric Status Bar
		assertTrue(patched(DIS + "com/company/assembleegameclient/ui/StatusBar.class.asasm").contains("\"showValue_\")\npop\npushbyte 1\n"));
	}

	@Test
	public void rowsFromProjectilesThroughWallsToTrimJitterApply() throws Exception
	{
		build("Projectiles through walls", "Connect to Production", "Proxy Server", "Spammable Notifications", "Quest Delay disabler", "Quest HP Bar",
				"RealmEye-Me!", "Reconnect to Realm/Dungeon V3", "Remove Loading Screen", "Sprite World - No Slow", "SafeWalk",
				"Sprite World - Speed hack", "Sprite World - Tile Hack", "Trim Jitter to 2 decimals");

		// Projectiles through walls
		assertTrue(after(patched(OBJ + "Projectile.class.asasm"), "\"squareHit\")", "L9:\n").startsWith("      ; Projectiles through walls: L6\n"));
		// Connect to Production
		assertTrue(patched(DIS + "_-0Ev/ClientEnvironment.class.asasm").contains("pushfalse\n      pop\n      pushtrue\n      returnvalue"));
		// Proxy Server
		String servers = patched(DIS + "_-0Sm/ServerModel.class.asasm");
		assertTrue(servers.contains("; Proxy Server: _-0Sm:ServerModel/LocalhostServer _-0T- port_"));
		assertTrue(after(servers, "hasnext2", "kill                3\n").startsWith("      ; Proxy Server: add"));
		// Spammable Notifications
		assertTrue(patched(DIS + "_-0Nq/NotificationQueue.class.asasm").contains("coerce_a\n      dup\npop\npushfalse\n"));
		// Quest Delay disabler
		assertTrue(after(patched(DIS + "_-0Qs/Quest.class.asasm"), "/getObject", "pushscope\n").startsWith("jump L13\n"));
		// Quest HP Bar
		String sprite = patched(DIS + "com/company/assembleegameclient/game/GameSprite.class.asasm");
		assertTrue(after(sprite, "GameSprite/instance/init", "constructsuper       0\n").startsWith("      ; Quest HP Bar: init\n     returnvoid"));
		assertTrue(sprite.contains("; Quest HP Bar: trait\n  trait const"));
		assertTrue(sprite.contains("\"trackEvent\"), 0\n      ; Quest HP Bar: draw hp_ of maxHP_\n      returnvoid"));
		// RealmEye-Me!
		String option = patched(DIS + "_-0Mo/MenuOption.class.asasm");
		assertTrue(option.contains("\"String\")\n      ; RealmEye-Me!: parameters\n"));
		assertTrue(option.contains("; RealmEye-Me!: string builder _-0Lb StringBuilder _-0Mo:text_"));
		String menu = patched(DIS + "_-0Mo/PlayerMenu.class.asasm");
		assertTrue(menu.contains("; RealmEye-Me!: menu _-0Mo MenuOption getImage _-0Tx TextureRedrawer\n      returnvoid"));
		assertTrue(menu.contains("; RealmEye-Me!: function _-0Mo:PlayerMenu/instance/realmeye\n  trait method QName(PackageNamespace(\"\", \"#0\"), \"onClose\")"));
		// Reconnect to Realm/Dungeon V3
		String input = patched(DIS + "_-0Ih/MapUserInput.class.asasm");
		assertTrue(input.contains("; Reconnect to Realm/Dungeon V3: dispatch KeyCodes\n      getlex              QName(PackageNamespace(\"com.company.assembleegameclient.parameters\")"));
		assertTrue(input.contains("; Reconnect to Realm/Dungeon V3: event _-0Re ReconnectEvent\n  trait slot"));
		String connection = patched(DIS + "_-0T-/GameServerConnection.class.asasm");
		assertTrue(connection.contains("; Reconnect to Realm/Dungeon V3: save MapUserInput\n      getlex              QName(PackageNamespace(\"\", \"#0\"), \"gs_\")"));
		assertTrue(after(connection, "writeBytes", "\n").startsWith("      ; Reconnect to Realm/Dungeon V3: vault\n      returnvoid"));
		assertTrue(connection.contains("; Reconnect to Realm/Dungeon V3: create vault _-0T-:GameServerConnection/instance/createVaultRecon _-0Ms MapInfo _-0T- isFromArena_ "
				+ "_-0Re ReconnectEvent MapUserInput\n  trait method QName(PackageNamespace(\"\", \"#0\"), \"disconnect\")"));
		// Remove Loading Screen
		assertTrue(after(patched(DIS + "_-0Ld/LoadingScreen.class.asasm"), "/instance/show", "code\n").startsWith("returnvoid\n"));
		// Sprite World - No Slow
		assertTrue(after(patched(OBJ + "GameObject.class.asasm"), "/instance/isSlow", "pushscope\n").startsWith("      ; Sprite World - No Slow\n"));
		// SafeWalk
		String player = patched(OBJ + "Player.class.asasm");
		assertTrue(after(player, "\"getSquare\"), 2", "pushtrue\n      pop\n").startsWith("      ; SafeWalk: MapUserInput mouseDown_"));
		// Sprite World - Speed hack
		assertTrue(after(player, "\"dy_\")", "multiply\n      multiply\n").startsWith("      ; Sprite World - Speed hack: _-0Sp speed_"));
		// Sprite World - Tile Hack
		assertTrue(player.contains("\"push_\")\n      pop\n      pushfalse\n"));
		// Trim Jitter to 2 decimals
		assertTrue(after(patched(DIS + "_-0Jw/JitterWatcher.class.asasm"), "/jitter", "\"sqrt\"), 1\n").startsWith("      ; Trim Jitter to 2 decimals\n"));
	}
}
