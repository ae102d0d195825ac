/*
 * Fans Android activity events out to registered AndroidPlugin objects. A host adds plugins once
 * through addPlugin, then forwards pause, resume, destroy, back-press and activity-result events,
 * and each plugin receives them in the order it was added.
 */
package games.tinyfun;

import android.content.Context;
import android.content.Intent;

import java.util.Vector;

public class AndroidDelegator {
    private Vector<AndroidPlugin> plugins = new Vector<AndroidPlugin>();
    Context context;

    public AndroidDelegator(Context context){
        this.context = context;
    }

    /**
     * Duplicates are found by reference identity, not equals, so adding the same instance twice
     * keeps one entry and one callback per event.
     */
    public void addPlugin(AndroidPlugin plugin){
        for(AndroidPlugin plugintemp : plugins){
            if (plugintemp == plugin){
                return;
            }
        }
        plugins.add(plugin);
    }

    public void onPause(){
        for(AndroidPlugin plugin : plugins){
            plugin.onPause();
        }
    }

    public void onResume(){
        for(AndroidPlugin plugin : plugins){
            plugin.onResume();
        }
    }

    public void onDestory(){
        for(AndroidPlugin plugin : plugins){
            plugin.onDestory();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        for(AndroidPlugin plugin : plugins){
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onBackPressed(){
        for(AndroidPlugin plugin : plugins){
            plugin.onBackPressed();
        }
    }
}
