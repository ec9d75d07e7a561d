// Stand-in for the image cropper's Guidelines enum: only the type and constants its options parcel names.
package unnamed;

public enum CropGuidelines {
    OFF, ON_TOUCH, ON
}
