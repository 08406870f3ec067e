/*
 * Process-wide store of skin ids per game, one map for favourites and one for exchanged skins,
 * reached through a lazily created singleton.
 */
package mall.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallCache {

    public static MallCache instance;

    public Map<String,List<Integer>> favorites = new HashMap<String, List<Integer>>();

    public Map<String,List<Integer>> exchanged = new HashMap<String, List<Integer>>();

    /**
     * Creates the instance on the first call and rechecks inside the class lock, so two threads
     * racing here do not both create one.
     */
    static public MallCache getInstance() {
        if (instance == null) {
            synchronized (MallCache.class) {
                if (instance == null) {
                    instance = new MallCache();
                }
            }
        }

        return instance;
    }

    /**
     * Starts a list on a game's first id and appends after that; duplicates are kept.
     */
    public void addFavorite(String game,int skinId){
        if (!favorites.containsKey(game)) {
            List<Integer> list = new ArrayList<>();
            list.add(skinId);
            favorites.put(game,list);
        } else {
            List<Integer> list = favorites.get(game);
            if (list != null) {
                list.add(skinId);
            }
        }
    }

    public void addExchanged(String game,int kinId){
        if (!exchanged.containsKey(game)) {
            List<Integer> list = new ArrayList<>();
            list.add(kinId);
            exchanged.put(game,list);
        } else {
            List<Integer> list = exchanged.get(game);
            if (list != null) {
                list.add(kinId);
            }
        }
    }

    /**
     * Returns the live map, so callers such as GameSkinProvider remove entries from it directly.
     */
    public Map<String,List<Integer>> getFavorites() {
        return favorites;
    }

    public Map<String, List<Integer>> getExchanged() {
        return exchanged;
    }
}
