/*
 * Plugin entry point that registers the sign, message and join listeners plus the thesigns
 * command, then prepares config.yml and options.yml in the data folder. On enable, missing files
 * are copied from the bundled resources, both are loaded into static FileConfiguration objects
 * that listeners read directly, and both are saved back; on disable they are saved again. The
 * static yamlsLoaded flag links loading to saving, so a failed load blocks every later save.
 */
package me.Altaza.TheSigns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Logger;

import me.Altaza.TheSigns.Commands.ThesignsCommand;
import me.Altaza.TheSigns.Listeners.DayBlockListener;
import me.Altaza.TheSigns.Listeners.MotdListener;
import me.Altaza.TheSigns.Listeners.NightBlockListener;
import me.Altaza.TheSigns.MoreSigns.DaySign;
import me.Altaza.TheSigns.MoreSigns.NightSign;
import me.Altaza.TheSigns.Msgs.TheSignsMsg1;
import me.Altaza.TheSigns.Msgs.TheSignsMsg2;
import me.Altaza.TheSigns.Msgs.TheSignsMsg3;
import me.Altaza.TheSigns.Msgs.TheSignsMsg4;
import me.Altaza.TheSigns.Msgs.TheSignsMsg5;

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
    public final TheSignsMsg4 TSM4 = new TheSignsMsg4();
    public final TheSignsMsg5 TSM5 = new TheSignsMsg5();
    public final DaySign DS = new DaySign();
    public final NightSign NS = new NightSign();
    public final DayBlockListener DBL = new DayBlockListener();
    public final NightBlockListener NBL = new NightBlockListener();
    public final MotdListener ML = new MotdListener();
    /**
     * These static file handles and configurations are assigned in onEnable and stay null until
     * then, so listeners that read optionsFile depend on onEnable having run.
     */
    public static File config;
    public static File options;
    public static FileConfiguration configFile;
    public static FileConfiguration optionsFile;
    public static boolean yamlsLoaded;
    
	public void onDisable() 
	{
		
		logger.info("[TheSigns] Is now disabled!");
		
		saveYamls();
		
	}
	
	public void onEnable() 
	{
		
		PluginManager pm = this.getServer().getPluginManager();
		
		pm.registerEvents(this.TSM1, this);
		pm.registerEvents(this.TSM2, this);
		pm.registerEvents(this.TSM3, this);
		pm.registerEvents(this.TSM4, this);
		pm.registerEvents(this.TSM5, this);
		pm.registerEvents(this.DS, this);
		pm.registerEvents(this.NS, this);
		pm.registerEvents(this.NBL, this);
		pm.registerEvents(this.DBL, this);
		pm.registerEvents(this.ML, this);
		
		getCommand("thesigns").setExecutor(new ThesignsCommand());
		
		logger.info("[TheSigns] Is now enabled!");
		
		// These assignments must come before checkForFiles, loadYamls and saveYamls, which all
		// read the static fields.
		config = new File(getDataFolder(), "config.yml");
		options = new File(getDataFolder(), "options.yml");
		configFile = new YamlConfiguration();
		optionsFile = new YamlConfiguration();
		
		checkForFiles();
		loadYamls();
		saveYamls();
		
	}
	
	public void checkForFiles()
	{
		
		if (!config.exists())
		{
			
			// mkdirs creates the plugin data folder on first run so the copy has somewhere to
			// write.
			config.getParentFile().mkdirs();
			copy(getResource("config.yml"), config);
			logger.info("[TheSigns] config.yml generated!");
			
		}
		
		if (!options.exists())
		{
			
			options.getParentFile().mkdirs();
			copy(getResource("options.yml"), options);
			logger.info("[TheSigns] options.yml generated!");
			
		}
		
	}
	
	public static void loadYamls()
	{
		
		try 
		{
			
			// A failure in either load, such as a missing or malformed file, clears yamlsLoaded
			// and is only printed; if config.yml loads but options.yml fails, the config data
			// stays in memory while the flag is false.
			configFile.load(config);
			optionsFile.load(options);
			yamlsLoaded = true;
			logger.info("[TheSigns]  Configs loaded!");
			
		} 
		catch (Exception e) 
		{
			
			yamlsLoaded = false;
			e.printStackTrace();
			
		}
		
	}
	
	public void saveYamls()
	{
		
		// Saving is skipped after a failed load so that empty in-memory configurations do not
		// overwrite the files on disk.
		if (!yamlsLoaded)
		{
			return;
		}
		
		try 
		{
			
			configFile.save(config);
			optionsFile.save(options);
			logger.info("[TheSigns]  Configs saved!");
			
		} 
		catch (IOException e) 
		{
			
			e.printStackTrace();
			
		}
		
	}
	
	public static void copy(InputStream in, File file) 
	{
		
        try 
        {
        	
            OutputStream out = new FileOutputStream(file);
            // Copies in 1024-byte chunks, and read returns -1 at end of stream, which ends the
            // loop; a 3000-byte resource is written as 1024, 1024 and 952 bytes.
            byte[] buf = new byte[1024];
            int len;
            
            while((len=in.read(buf))>0)
            {
            	
                out.write(buf,0,len);
                
            }
            
            out.close();
            in.close();
            
        } 
        catch (Exception e) 
        {
        	
            e.printStackTrace();
            
        }
        
	}

}
