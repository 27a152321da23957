/*
 * Builds a textured quad from two triangles whose corners follow the positions of Box2D bodies,
 * then renders it with a custom shader so the ground bends as the bodies move. One constructor
 * stores grid indices for the corners, which drawBodySoftGround uses to read a Body[][] grid.
 * drawBodySoftGround2 instead takes an array of four bodies. Both methods refill the same 30-float
 * vertex buffer, upload it to the mesh and draw with the batch's projection.
 */
package screens;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class DrawSoftBodyGround1 {

	private Mesh mesh;
	private int BOX_TO_WORLD = 100;
	/**
	 * Holds six vertices of five floats each: pixel x, pixel y, a zero, then two corner values.
	 * Those are (0,0) top left, (1,0) top right, (0,1) bottom left and (1,1) bottom right.
	 */
	private float[] verts = new float[30];
	/**
	 * Each Vector2 holds grid indices, not positions. x and y are cast to int to pick a body from
	 * the grid.
	 */
	private Vector2 tri1_topLeft, tri1_topRight, tri1_bottomLeft;
	/**
	 * i is the write cursor into verts and is reset to 0 at the start of each draw.
	 */
	private int i, topLeft_1, topRight_1, bottomLeft_1;
	private Vector2 tri2_topRight, tri2_bottomRight, tri2_bottomLeft;
	private int topRight_2, bottomRight_2, bottomLeft_2;
	Texture texture;
	Body[] bodies;
	boolean isDelete;

	public DrawSoftBodyGround1(Mesh mesh, Vector2 tri1_topLeft,
			Vector2 tri1_topRight, Vector2 tri1_bottomLeft,
			Vector2 tri2_topRight, Vector2 tri2_bottomRight,
			Vector2 tri2_bottomLeft) {
		this.tri1_topLeft = tri1_topLeft;
		this.tri1_bottomLeft = tri1_bottomLeft;
		this.tri1_topRight = tri1_topRight;
		this.tri2_topRight = tri2_topRight;
		this.tri2_bottomRight = tri2_bottomRight;
		this.tri2_bottomLeft = tri2_bottomLeft;
		this.mesh = mesh;

	}

	/**
	 * Stores bodies, texture and isDelete, but both draw methods take their bodies and texture as
	 * arguments instead of reading these fields.
	 */
	public DrawSoftBodyGround1(Mesh mesh, Body[] bodies, Texture texture) {
		this.mesh = mesh;
		this.bodies = bodies;
		this.isDelete = false;
		this.texture = texture;

	}

	/**
	 * Triangle one is top left, top right, bottom left. Triangle two is top right, bottom right,
	 * bottom left, sharing the diagonal from top right to bottom left. Only the first constructor
	 * sets the corner indices this method reads.
	 */
	public void drawBodySoftGround(Body[][] bodies, SpriteBatch batch,
			ShaderProgram shader, Texture groundTile) {

		i = 0;
		// triangle1
		this.verts[i++] = bodies[(int) tri1_topLeft.x][(int) tri1_topLeft.y]
				.getPosition().x * BOX_TO_WORLD;
		this.verts[i++] = bodies[(int) tri1_topLeft.x][(int) tri1_topLeft.y]
				.getPosition().y * BOX_TO_WORLD;
		this.verts[i++] = 0;
		this.verts[i++] = 0;
		this.verts[i++] = 0f;

		this.verts[i++] = bodies[(int) tri1_topRight.x][(int) tri1_topRight.y]
				.getPosition().x * BOX_TO_WORLD;
		this.verts[i++] = bodies[(int) tri1_topRight.x][(int) tri1_topRight.y]
				.getPosition().y * BOX_TO_WORLD;
		this.verts[i++] = 0;
		this.verts[i++] = 1;
		this.verts[i++] = 0f;

		this.verts[i++] = bodies[(int) tri1_bottomLeft.x][(int) tri1_bottomLeft.y]
				.getPosition().x * BOX_TO_WORLD;
		this.verts[i++] = bodies[(int) tri1_bottomLeft.x][(int) tri1_bottomLeft.y]
				.getPosition().y * BOX_TO_WORLD;
		this.verts[i++] = 0;
		this.verts[i++] = 0;
		this.verts[i++] = 1f;

		// triangle2
		this.verts[i++] = bodies[(int) tri2_topRight.x][(int) tri2_topRight.y]
				.getPosition().x * BOX_TO_WORLD;
		this.verts[i++] = bodies[(int) tri2_topRight.x][(int) tri2_topRight.y]
				.getPosition().y * BOX_TO_WORLD;
		this.verts[i++] = 0;
		this.verts[i++] = 1;
		this.verts[i++] = 0f;

		this.verts[i++] = bodies[(int) tri2_bottomRight.x][(int) tri2_bottomRight.y]
				.getPosition().x * BOX_TO_WORLD;
		this.verts[i++] = bodies[(int) tri2_bottomRight.x][(int) tri2_bottomRight.y]
				.getPosition().y * BOX_TO_WORLD;
		this.verts[i++] = 0;
		this.verts[i++] = 1;
		this.verts[i++] = 1f;

		this.verts[i++] = bodies[(int) tri2_bottomLeft.x][(int) tri2_bottomLeft.y]
				.getPosition().x * BOX_TO_WORLD;
		this.verts[i++] = bodies[(int) tri2_bottomLeft.x][(int) tri2_bottomLeft.y]
				.getPosition().y * BOX_TO_WORLD;
		this.verts[i++] = 0;
		this.verts[i++] = 0;
		this.verts[i] = 1f;

		// The tile is bound before the shader starts, and u_texture is set to unit 0, so the tile
		// must be on that unit. u_worldView takes the batch's projection so the mesh lines up with
		// sprites drawn in pixels.
		mesh.setVertices(verts);
		groundTile.bind();
		shader.begin();
		shader.setUniformMatrix("u_worldView", batch.getProjectionMatrix());
		shader.setUniformi("u_texture", 0);
		// GL_TRIANGLES turns the six vertices into exactly two triangles.
		mesh.render(shader, GL20.GL_TRIANGLES);
		shader.end();

	}

	/**
	 * Builds the same quad from a four-body array: index 0 top left, 1 top right, 2 bottom left, 3
	 * bottom right. Each corner is pushed 10 pixels outward, so bodies forming a 100-pixel square
	 * give a 120-pixel quad. An array with fewer than four bodies throws an index exception.
	 */
	public void drawBodySoftGround2(Body[] bodies, SpriteBatch batch,
			ShaderProgram shader, Texture groundTile2) {

		i = 0;
		// triangle1
		this.verts[i++] = bodies[0].getPosition().x * BOX_TO_WORLD - 10;
		this.verts[i++] = bodies[0].getPosition().y * BOX_TO_WORLD + 10;
		this.verts[i++] = 0;
		this.verts[i++] = 0;
		this.verts[i++] = 0f;

		this.verts[i++] = bodies[1].getPosition().x * BOX_TO_WORLD + 10;
		this.verts[i++] = bodies[1].getPosition().y * BOX_TO_WORLD + 10;
		this.verts[i++] = 0;
		this.verts[i++] = 1;
		this.verts[i++] = 0f;

		this.verts[i++] = bodies[2].getPosition().x * BOX_TO_WORLD - 10;
		this.verts[i++] = bodies[2].getPosition().y * BOX_TO_WORLD - 10;
		this.verts[i++] = 0;
		this.verts[i++] = 0;
		this.verts[i++] = 1f;

		// triangle2
		this.verts[i++] = bodies[1].getPosition().x * BOX_TO_WORLD + 10;
		this.verts[i++] = bodies[1].getPosition().y * BOX_TO_WORLD + 10;
		this.verts[i++] = 0;
		this.verts[i++] = 1;
		this.verts[i++] = 0f;

		this.verts[i++] = bodies[3].getPosition().x * BOX_TO_WORLD + 10;
		this.verts[i++] = bodies[3].getPosition().y * BOX_TO_WORLD - 10;
		this.verts[i++] = 0;
		this.verts[i++] = 1;
		this.verts[i++] = 1f;

		this.verts[i++] = bodies[2].getPosition().x * BOX_TO_WORLD - 10;
		this.verts[i++] = bodies[2].getPosition().y * BOX_TO_WORLD - 10;
		this.verts[i++] = 0;
		this.verts[i++] = 0;
		this.verts[i] = 1f;

		// Uploads and renders exactly as drawBodySoftGround does, with groundTile2 as the texture.
		mesh.setVertices(verts);
		groundTile2.bind();
		shader.begin();
		shader.setUniformMatrix("u_worldView", batch.getProjectionMatrix());
		shader.setUniformi("u_texture", 0);
		mesh.render(shader, GL20.GL_TRIANGLES);
		shader.end();

	}

}
