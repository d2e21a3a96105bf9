package com.dortador.italian.language;

/**
 * One phrase row: the English text (singer), the Italian text (name) and its raw audio clip.
 */
public class Music {

    private String singer;
    private String name;
    private int song;

    public Music(String singer, String name, int song) {
        this.singer = singer;
        this.name = name;
        this.song = song;
    }

    public String getSinger() {
        return singer;
    }

    public String getName() {
        return name;
    }

    public int getSong() {
        return song;
    }
}
