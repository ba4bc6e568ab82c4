package lib.camera.filter.model;

/** A camera filter the user can pick: its name and the filter type CameraView applies. */
public class FilterItem {
    public String name;
    public int filterType;

    public FilterItem(String name, int filterType) {
        this.name = name;
        this.filterType = filterType;
    }
}
