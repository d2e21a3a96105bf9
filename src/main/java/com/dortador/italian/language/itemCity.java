package com.dortador.italian.language;

/**
 * One city card: its name and two drawable resource ids, the background and the profile image.
 */
public class itemCity {

    private String profileName;
    private int background;
    private int profilePhoto;

    public itemCity(String profileName, int background, int profilePhoto) {
        this.profileName = profileName;
        this.background = background;
        this.profilePhoto = profilePhoto;
    }

    public String getProfileName() {
        return profileName;
    }

    public int getBackground() {
        return background;
    }

    public int getProfilePhoto() {
        return profilePhoto;
    }
}
