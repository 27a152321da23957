package handlers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;

/**
 * The game's textures, sounds, music and texture atlas, loaded at once and fetched by key. A key
 * loaded twice keeps the later file.
 */
public class Content {

    private HashMap<String, Texture> textures = new HashMap<String, Texture>();
    private HashMap<String, Sound> sounds = new HashMap<String, Sound>();
    private HashMap<String, Music> music = new HashMap<String, Music>();
    private TextureAtlas atlas;

    public void loadTexture(String path, String key) {
        textures.put(key, new Texture(Gdx.files.internal(path)));
    }

    public Texture getTexture(String key) { return textures.get(key); }

    public void loadSound(String path, String key) {
        sounds.put(key, Gdx.audio.newSound(Gdx.files.internal(path)));
    }

    public Sound getSound(String key) { return sounds.get(key); }

    public void loadMusic(String path, String key) {
        music.put(key, Gdx.audio.newMusic(Gdx.files.internal(path)));
    }

    public Music getMusic(String key) { return music.get(key); }

    /**
     * The game has one atlas, the level map; the key only names it.
     */
    public void loadTexturePacker(String path, String key) {
        atlas = new TextureAtlas(Gdx.files.internal(path));
    }

    public TextureAtlas getTexturePacker() { return atlas; }
}
