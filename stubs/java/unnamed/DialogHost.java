// Stand-in for the in-app messaging library's dialog host (the display that shows a campaign
// dialog); only what the app's listeners call on it.
package unnamed;

public class DialogHost {

    public boolean dialogVisible;

    public void setDialogVisible(boolean visible) {
        dialogVisible = visible;
    }
}
