// Stand-in for the image cropper's RequestSizeOptions enum: only the type and constants its options parcel names.
package unnamed;

public enum CropFixAspect {
    NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT
}
