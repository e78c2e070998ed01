/*
 * Builds, per adapter name, a layered configuration from optional XML override files under the
 * working directory plus the adapter's bundled adapter-configuration.xml, and caches it for a
 * while. getAdapterConfiguration first asks getCacheEntry for a live entry. On a miss it adds the
 * vendor-model-version, vendor-model and vendor overrides in that order, then the bundled file,
 * and stores the result with a timestamp. The cache is a static map shared by all callers, and
 * each read or write is guarded by synchronizing on the map itself.
 */
package com.cyvovex.adapter.base.agent.api.base;

import com.cyvovex.adapter.api.shared.util.Trace;
import com.cyvovex.adapter.api.type.AdapterInterface;
import com.cyvovex.oss.shared.adapter.AdapterException;
import com.cyvovex.oss.shared.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.configuration.AbstractConfiguration;
import org.apache.commons.configuration.AbstractHierarchicalFileConfiguration;
import org.apache.commons.configuration.CombinedConfiguration;
import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.XMLConfiguration;
import org.apache.commons.configuration.tree.OverrideCombiner;

public class AdapterConfigurationManager
{
    private static final String CONFIGURATION_OVERRIDE_DIRECTORY="adapterConfigurationOverride";

    // [CONFIGURATION_OVERRIDE_DIRECTORY]/{adapter-vendor}-configuration-override.xml
    private static final String CONFIGURATION_FILE_EXTENSION="-configuration";
    private static final String OVERRIDE_FILE_EXTENSION="-override";
    private static final String XML_FILE_TYPE=".xml";

    // [adapter-directory]/adapter-configuration.xml
    private static final String CONFIGURATION_FILE_NAME="adapter-configuration.xml";
    /**
     * Five minutes in milliseconds (1000 * 60 * 5 = 300000), counted from when an entry was
     * stored.
     */
    private static final long CACHE_TIMEOUT=1000*60*5;
    /**
     * Maps an adapter name to a pair of (time the entry was stored, combined configuration).
     */
    private static Map<String,Pair<Long,CombinedConfiguration>> configCache=new HashMap<String, Pair<Long, CombinedConfiguration>>();

    /**
     * Returns the cached configuration only while it is younger than CACHE_TIMEOUT. An expired
     * entry is removed so the caller rebuilds it. For example, with an entry stored at
     * t=1,000,000, a call at 1,299,999 returns it, while a call at 1,300,000 removes it and
     * returns null.
     */
    private static CombinedConfiguration getCacheEntry(String vendor) {
        synchronized(configCache) {
            Pair<Long,CombinedConfiguration> cacheEntry = configCache.get(vendor);
            if (cacheEntry == null) {
                return null;
            } else {
                if (System.currentTimeMillis() < cacheEntry.getFirst()+CACHE_TIMEOUT) {
                    return cacheEntry.getSecond();
                } else {
                    configCache.remove(vendor);
                    return null;
                }
            }
        }
    }

    /**
     * Looks for the override first in user.dir/adapterConfigurationOverride, then in
     * user.dir/config/adapterConfigurationOverride. If neither holds the file, it returns without
     * changing config. A file that fails to parse is reported as a RequestFailure.
     */
    private static void addOverrideIfExists(CombinedConfiguration config,String overrideName)
            throws RequestFailure
    {
        // For overrideName "V-M" this gives "V-M-configuration-override.xml".
        String overrideFileName=overrideName+CONFIGURATION_FILE_EXTENSION+OVERRIDE_FILE_EXTENSION+XML_FILE_TYPE;
        File overrideDir=new File(System.getProperty("user.dir"),CONFIGURATION_OVERRIDE_DIRECTORY);
        File overrideFile=new File(overrideDir,overrideFileName);
        if (overrideFile.exists() == false)
        {
            // Try again with a config path
            overrideDir=new File(System.getProperty("user.dir")+"/config",CONFIGURATION_OVERRIDE_DIRECTORY);
            overrideFile=new File(overrideDir,overrideFileName);
            if (overrideFile.exists() == false)
            {
                return;
            }
        }
        Trace.info(AdapterConfigurationManager.class,"Using adapter override file: "+overrideFile);
        AbstractHierarchicalFileConfiguration overrideConfig=new XMLConfiguration();
        overrideConfig.setFile(overrideFile);
        try
        {
            overrideConfig.load();
            // The override is added only after load succeeds, so a file that fails to parse never
            // joins the combination.
            config.addConfiguration(overrideConfig);
        }
        catch (ConfigurationException e)
        {
            String error="Error parsing Adapter configuration override file '"+overrideFileName+"': "+e.getMessage();
            Trace.error(AdapterConfigurationManager.class,error,e);
            throw new RequestFailure(error);
        }
    }

    public static Configuration getAdapterConfiguration(BaseCommand baseCommand) throws RequestFailure
    {
        AdapterInterface adapter=baseCommand.getAdapterInterface();
        String cacheEntryName=adapter.getName();
        // The lookup and the later put are separate locked steps, so concurrent misses for the
        // same name each build a configuration and the last put replaces the earlier ones.
        CombinedConfiguration config=getCacheEntry(cacheEntryName);
        if (config == null)
        {
            config=new CombinedConfiguration(new OverrideCombiner());
            String vOverrideName=adapter.getVendor();
            String vmOverrideName=vOverrideName+"-"+adapter.getModel();
            String vmvOverrideName=vmOverrideName+"-"+adapter.getNEVersion();

            // Order sets precedence. With OverrideCombiner, configurations added earlier win, so
            // version-specific values beat model values, which beat vendor values, which all beat
            // the bundled file.
            addOverrideIfExists(config, vmvOverrideName);
            addOverrideIfExists(config, vmOverrideName);
            addOverrideIfExists(config, vOverrideName);


            // Try and read the config from the adapter bundle itself
            try
            {
                 AbstractHierarchicalFileConfiguration basicConfig=new XMLConfiguration();
                 // An AdapterException here means the adapter has no bundled file. The result then
                 // holds only the overrides, or nothing at all.
                 byte[] configFile=adapter.getResource(CONFIGURATION_FILE_NAME);
                 basicConfig.load(new ByteArrayInputStream(configFile));
                 config.addConfiguration(basicConfig);
            }
            catch (AdapterException ignore)
            {
                // If this fails, then the file doesn't exist
            }
            catch (ConfigurationException e)
            {
                String error="Error parsing Adapter configuration file '"+CONFIGURATION_FILE_NAME+"': "+e.getMessage();
                Trace.error(AdapterConfigurationManager.class,error,e);
                throw new RequestFailure(error);
            }
            synchronized (configCache)
            {
                // Even an empty combination is cached, so files added later are not seen until the
                // entry expires.
                configCache.put(cacheEntryName,new Pair<Long, CombinedConfiguration>(System.currentTimeMillis(),config));
            }
        }
        return config;
    }
}
