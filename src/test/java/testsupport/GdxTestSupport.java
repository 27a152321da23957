package testsupport;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.zaldavex.fruitjellymania.MyGdxGame;

import handlers.GameStateManager;
import handlers.MyInputProcessor;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.Stack;

import screens.GameState;

/**
 * One HeadlessApplication per JVM (preferences in a fresh temporary folder), a Mockito GL20 whose
 * shaders compile, and a 480x800 screen whose frames each last 1/60 s. Touches go through the
 * game's own MyInputProcessor, one frame each.
 */
public final class GdxTestSupport {

    private static HeadlessApplication app;
    public static final MyInputProcessor input = new MyInputProcessor();

    private GdxTestSupport() {
    }

    public static synchronized void init() {
        if (app == null) {
            HeadlessApplicationConfiguration cfg = new HeadlessApplicationConfiguration();
            cfg.updatesPerSecond = -1;
            try {
                cfg.preferencesDirectory = Files.createTempDirectory("prefs").toString() + File.separator;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            app = new HeadlessApplication(new ApplicationAdapter() { }, cfg);
        }
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        when(gl.glGenTexture()).thenReturn(1);
        when(gl.glGenBuffer()).thenReturn(1);
        doAnswer(inv -> {
            ((IntBuffer) inv.getArgument(2)).put(0, inv.<Integer>getArgument(1) == GL20.GL_COMPILE_STATUS ? 1 : 0);
            return null;
        }).when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
        doAnswer(inv -> {
            ((IntBuffer) inv.getArgument(2)).put(0, inv.<Integer>getArgument(1) == GL20.GL_LINK_STATUS ? 1 : 0);
            return null;
        }).when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
        when(gl.glGetShaderInfoLog(anyInt())).thenReturn("");
        when(gl.glGetProgramInfoLog(anyInt())).thenReturn("");
        Gdx.gl = gl;
        Gdx.gl20 = gl;
        Graphics graphics = mock(Graphics.class);
        when(graphics.getWidth()).thenReturn(480);
        when(graphics.getHeight()).thenReturn(800);
        when(graphics.getDeltaTime()).thenReturn(1 / 60f);
        Gdx.graphics = graphics;
    }

    /** The screen on top of the game's GameStateManager. */
    @SuppressWarnings("unchecked")
    public static GameState screen(MyGdxGame game) {
        try {
            Field gsm = MyGdxGame.class.getDeclaredField("gsm");
            gsm.setAccessible(true);
            Field states = GameStateManager.class.getDeclaredField("gameStates");
            states.setAccessible(true);
            return ((Stack<GameState>) states.get(gsm.get(game))).peek();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs n frames of the game, each after the runnables posted to the app, as a backend does. */
    public static void frames(MyGdxGame game, int n) {
        for (int i = 0; i < n; i++) {
            app.executeRunnables();
            game.render();
        }
    }

    /** A tap at (x, y) in the 480x800 space, y from the top: down in one frame, up in the next. */
    public static void tap(MyGdxGame game, int x, int y) {
        input.touchDown(x, y, 0, 0);
        frames(game, 1);
        input.touchUp(x, y, 0, 0);
        frames(game, 1);
    }
}
