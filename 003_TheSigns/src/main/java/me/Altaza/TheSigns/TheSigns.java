/*
 * Plugin entry point that wires three event listeners and three command executors, then prepares
 * config.yml in the plugin data folder. On enable, a missing file is first copied from the bundled
 * default, then loaded and saved straight back. Disabling saves once more. The file, its parsed
 * configuration and a loaded flag are static state shared by these methods.
 */
package me.Altaza.TheSigns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Logger;

import me.Altaza.TheSigns.Commands.ThesignshelpCommand;
import me.Altaza.TheSigns.Commands.ThesignslogCommand;
import me.Altaza.TheSigns.Commands.ThesignsverCommand;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class TheSigns extends JavaPlugin
{

public static TheSigns plugin;
public static Logger logger = Logger.getLogger("Minecraft");
public final TheSignsMsg1 TSM1 = new TheSignsMsg1();
public final TheSignsMsg2 TSM2 = new TheSignsMsg2();
public final TheSignsMsg3 TSM3 = new TheSignsMsg3();

	static File config;
	static FileConfiguration configFile;
	static boolean yamlsLoaded;

@Override
public void onDisable()
{
	logger.info("[TheSigns] Is now disabled!");
	saveYamls();
}

@Override
public void onEnable()
{
PluginManager pm = getServer().getPluginManager();
pm.registerEvents(TSM1,  this);
pm.registerEvents(TSM2,  this);
pm.registerEvents(TSM3,  this);
getCommand("thesignsver").setExecutor(new ThesignsverCommand());
getCommand("thesignslog").setExecutor(new ThesignslogCommand());
getCommand("thesignshelp").setExecutor(new ThesignshelpCommand());
logger.info("[TheSigns] Is now enabled!");

// Both fields must be set before checkForFiles and loadYamls, which read them.
config = new File(getDataFolder(),"config.yml");
configFile = new YamlConfiguration();
checkForFiles();
loadYamls();
saveYamls();
}

public void checkForFiles()
{
	if (!config.exists())
	{
		// The data folder may not exist yet, and FileOutputStream does not create parent
		// directories.
		config.getParentFile().mkdirs();
		copy(getResource("config.yml"), config);
		logger.info("[TheSignsConfig]  config.yml generated!");
	}
}

public static void loadYamls() 
{
	try
	{
		configFile.load(config);
		yamlsLoaded = true;
		logger.info("[TheSignsConfig]  Config loaded!");
	} catch(Exception e){yamlsLoaded = false; e.printStackTrace();}
}
public void saveYamls() 
{
	// If loading failed, the in-memory configuration may be empty, and saving it would overwrite
	// the file on disk.
	if (!yamlsLoaded) return;
	try
	{
		configFile.save(config);
		logger.info("[TheSignsConfig]  Config saved!");
	} catch(IOException e){e.printStackTrace();}
}

public static void copy(InputStream inputStream, File file)
{
	try 
	{
	OutputStream out = new FileOutputStream(file);
	byte[] buf = new byte[1024];
	int len;
	// read returns -1 at end of stream, so the loop ends there. It would also stop on a
	// zero-length read.
	while((len=inputStream.read(buf))>0)
	{
		out.write(buf,0,len);
	}
	out.close();
	inputStream.close();
	
	}catch(Exception e){e.printStackTrace();}
	
	
}






}
