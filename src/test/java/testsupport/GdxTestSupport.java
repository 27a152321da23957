package testsupport;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.zaldavex.fruitjellymania.LoginInterface;
import com.zaldavex.fruitjellymania.MyGdxGame;

import handlers.GameStateManager;
import handlers.MyInputProcessor;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.Stack;

import screens.GameState;

/**
 * One HeadlessApplication per JVM (preferences in a fresh temporary folder), a GL20 whose shaders
 * compile, and a 480x800 screen whose frames each last 1/60 s. Touches go through the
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
        // Plain proxies rather than Mockito mocks, which walk the stack on every call: the GL
        // hands out id 1 for shaders, programs, textures and buffers, reports shaders compiled
        // and programs linked, and answers 0 or false to the rest.
        GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (p, m, a) -> {
            String name = m.getName();
            if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                ((IntBuffer) a[2]).put(0, (Integer) a[1] == GL20.GL_COMPILE_STATUS || (Integer) a[1] == GL20.GL_LINK_STATUS ? 1 : 0);
            }
            Class<?> r = m.getReturnType();
            if (r == int.class) {
                return name.equals("glCreateShader") || name.equals("glCreateProgram") || name.equals("glGenTexture") || name.equals("glGenBuffer") ? 1 : 0;
            }
            return r == boolean.class ? false : r == float.class ? 0f : r == String.class ? "" : null;
        });
        Gdx.gl = gl;
        Gdx.gl20 = gl;
        Gdx.graphics = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(), new Class<?>[] {Graphics.class}, (p, m, a) -> {
            Class<?> r = m.getReturnType();
            if (m.getName().equals("getDeltaTime")) {
                return 1 / 60f;
            }
            return m.getName().equals("getWidth") ? 480 : m.getName().equals("getHeight") ? 800
                    : r == int.class ? 0 : r == long.class ? 0L : r == float.class ? 0f : r == boolean.class ? false : null;
        });
    }

    /** The desktop start with this login, run until its loading bar has opened the menu. */
    public static MyGdxGame start(LoginInterface login) {
        MyGdxGame game = new MyGdxGame(login);
        MyGdxGame.isDesktop = true;
        game.create();
        frames(game, 63);
        return game;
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
