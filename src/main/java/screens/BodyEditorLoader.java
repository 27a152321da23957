package screens;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Reads a JSON file of named shapes, {"name": [[x0, y0, x1, y1, ...], ...]}: each shape a list of
 * convex polygons of 3 to 8 points, measured from the shape's centre (the body's origin) in units
 * of the shape's width, so that scale is the width in metres.
 */
public class BodyEditorLoader {

    private JsonValue shapes;

    public BodyEditorLoader(FileHandle file) {
        shapes = new JsonReader().parse(file);
    }

    public void attachFixture(Body body, String name, FixtureDef fd, float scale) {
        JsonValue shape = shapes.get(name);
        if (shape == null) {
            throw new GdxRuntimeException("No shape named " + name);
        }
        PolygonShape polygon = new PolygonShape();
        for (JsonValue points : shape) {
            float[] vertices = points.asFloatArray();
            for (int i = 0; i < vertices.length; i++) {
                vertices[i] *= scale;
            }
            polygon.set(vertices);
            fd.shape = polygon;
            body.createFixture(fd);
        }
        polygon.dispose();
    }
}
