// Stand-in for the image cropper's CropShape enum: only the type and constants its options parcel names.
package unnamed;

public enum CropAreaShape {
    RECTANGLE, OVAL
}
