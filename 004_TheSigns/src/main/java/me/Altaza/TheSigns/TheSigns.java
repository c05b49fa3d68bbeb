/*
 * Starts the plugin: on enable it registers the five sign listeners and three command executors,
 * then ensures config.yml exists in the plugin folder, loads it and writes it back. The loaded
 * configuration sits in static fields that the listeners read on each click, and the same file is
 * saved again on disable.
 */
package me.Altaza.TheSigns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Logger;

import me.Altaza.TheSigns.Commands.ThesignsCommand;
import me.Altaza.TheSigns.Commands.ThesignslogCommand;
import me.Altaza.TheSigns.Commands.ThesignsverCommand;
import me.Altaza.TheSigns.Msgs.TheSignsMsg1;
import me.Altaza.TheSigns.Msgs.TheSignsMsg2;
import me.Altaza.TheSigns.Msgs.TheSignsMsg3;
import me.Altaza.TheSigns.Msgs.TheSignsMsg4;
import me.Altaza.TheSigns.Msgs.TheSignsMsg5;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class TheSigns extends JavaPlugin {

	public static TheSigns plugin;
	public static Logger logger = Logger.getLogger("Minecraft");
	public final TheSignsMsg1 TSM1 = new TheSignsMsg1();
	public final TheSignsMsg2 TSM2 = new TheSignsMsg2();
	public final TheSignsMsg3 TSM3 = new TheSignsMsg3();
	public final TheSignsMsg4 TSM4 = new TheSignsMsg4();
	public final TheSignsMsg5 TSM5 = new TheSignsMsg5();
	public static File config;
	public static FileConfiguration configFile;
	/**
	 * Set only by loadYamls; saveYamls refuses to write while it is false, so a config that failed
	 * to load is not overwritten by an empty one.
	 */
	public static boolean yamlsLoaded;

	@Override
	public void onDisable() {
		logger.info("[TheSigns] Is now disabled!");
		saveYamls();
	}

	@Override
	public void onEnable() {
		PluginManager pm = this.getServer().getPluginManager();
		
		//Events
		pm.registerEvents(TSM1, this);
		pm.registerEvents(TSM2, this);
		pm.registerEvents(TSM3, this);
		pm.registerEvents(TSM4, this);
		pm.registerEvents(TSM5, this);
		
		//Commands
		getCommand("thesignsver").setExecutor(new ThesignsverCommand());
		getCommand("thesignslog").setExecutor(new ThesignslogCommand());
		getCommand("thesigns").setExecutor(new ThesignsCommand());

		logger.info("[TheSigns] Is now enabled!");
		
		//Config
		config = new File(getDataFolder(),"config.yml");
		configFile = new YamlConfiguration();
		checkForFiles();
		loadYamls();
		saveYamls();
	}

	public void checkForFiles() {
		if(!config.exists()) {
			config.getParentFile().mkdirs();
			// Copies the default config.yml bundled in the plugin jar, after mkdirs has created
			// the plugin's data folder.
			copy(getResource("config.yml"),config);
			logger.info("[TheSignsConfig]  config.yml generated!");
		}
	}

	public static void loadYamls() {
		try {
			configFile.load(config);
			yamlsLoaded = true;
			logger.info("[TheSignsConfigs]  Configs loaded!");
		} catch (Exception e) {
			yamlsLoaded = false;
			e.printStackTrace();
		}
	}

	public void saveYamls() {
		if(!yamlsLoaded) {
			return;
		}
		try {
			configFile.save(config);
			logger.info("[TheSignsConfigs]  Configs saved!");
		} catch(IOException e) {
			e.printStackTrace();
		}
	}

	public static void copy(InputStream in, File file) {
		try {
			OutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[1024];
			int len;
			// read returns -1 at end of stream, ending the loop; each pass writes exactly the len
			// bytes just read from the 1024-byte buffer.
			while((len=in.read(buf))>0){
				out.write(buf,0,len);
			}
			out.close();
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
