package unnamed;

public final class ItemInfo {
    public int index;
    public String label;
    public int count;
}
