package launcher;

/** Missing from the tree (the Z Flip 5 settings tab holds one): the app list that reloads on refresh(). */
public interface AppListHolder {
    void refresh();
}
