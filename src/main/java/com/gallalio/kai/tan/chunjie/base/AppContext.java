/*
 * Application subclass that exposes itself through a static instance and holds app-wide data.
 * Favorites are persisted under "sc_mode" as one '|'-joined string in Prefs. Two category lists
 * are parsed lazily from the assets data1.xml and data2.xml. The static favorite methods pass
 * instance to Prefs, so they rely on onCreate having run.
 */
package com.gallalio.kai.tan.chunjie.base;

import android.app.Application;
import android.text.TextUtils;

import com.gallalio.kai.tan.chunjie.util.Logger;
import com.gallalio.kai.tan.chunjie.util.Prefs;
import com.gallalio.kai.tan.chunjie.util.XmlParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AppContext extends Application {

    private static AppContext instance;

    private static List category1;
    private static List category2;

    /**
     * A single shared list returned by loadScModes; each call clears and refills it, so anyone
     * holding a reference to it sees the reload.
     */
    private static List scModes = new ArrayList<String>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static void saveScModes(List favorites){
        // Example: ["1-0-3", "2-1-0"] builds "|1-0-3|2-1-0", which is stored as "1-0-3|2-1-0". A
        // null or empty list stores an empty value.
        if(favorites != null && favorites.size() > 0){

            StringBuffer favoriteString = new StringBuffer();
            for(String favor : (List<String>)favorites){
                favoriteString.append("|").append(favor);
            }
            Prefs.putString(instance, "sc_mode", favoriteString.substring(1));//remove the leading "|"
        }else{
            Prefs.putString(instance, "sc_mode", "");
        }
    }

    public static List loadScModes(){
        scModes.clear();
        String favoriteString = Prefs.getString(instance, "sc_mode", "");
        if(!TextUtils.isEmpty(favoriteString)){
            // split takes a regex, so the bar is escaped. An empty stored value skips splitting
            // and returns an empty list.
            String[] favorites = favoriteString.split("\\|");
            for(String favor : favorites){
                scModes.add(favor);
            }
        }
        return scModes;
    }

    static public AppContext getInstance(){return instance;}

    public List getCategory1(){

        // The parsed list is cached in a static field. If parsing throws, the error is only
        // printed, the field stays null and null is returned, so the next call tries to parse
        // again.
        if(category1 == null){
            try (InputStream is = this.getAssets().open("data1.xml")) {
                XmlParser parser = new XmlParser();
                category1 = parser.parse(is);
                Logger.log("---category1总数："+category1.size());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return category1;
    }

    public List getCategory2(){

        // Same lazy, retry-on-failure load as getCategory1, reading data2.xml.
        if(category2 == null){
            try (InputStream is = this.getAssets().open("data2.xml")) {
                XmlParser parser = new XmlParser();
                category2 = parser.parse(is);
                Logger.log("---category2总数："+category2.size());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return category2;
    }
}
