// Stand-in for PhotoPick's options (com.rain.crow.PhotoPickOptions). imagePath takes the
// compressed pictures and photoPickThemeColor (a colour resource) colours the picker's title;
// filePath and photoPickAuthority serve the camera, which this stand-in does not offer.
package com.rain.crow;

public class PhotoPickOptions {
    public String imagePath;
    public String filePath;
    public String photoPickAuthority;
    public int photoPickThemeColor;
}
