package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.JointEdge;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.physics.box2d.joints.WeldJointDef;
import com.badlogic.gdx.utils.Array;

import handlers.GameButton;

import java.util.ArrayList;
import java.util.Random;

public class Play extends GameState {

	// Particle Effect

	private static ParticleEffectPool EffectPool_ice;

	private static ParticleEffectPool EffectPool_ballYellow;
	private static ParticleEffectPool EffectPool_ballRed;
	private static ParticleEffectPool EffectPool_ballGreen;
	private static ParticleEffectPool EffectPool_ballBlue;
	private static ParticleEffectPool EffectPool_Stone;
	private static ParticleEffectPool EffectPool_StarEffect;
	private static ParticleEffectPool EffectPool_HoriVerti;
	private static ParticleEffectPool EffectPool_bombBlast;
	private static ParticleEffectPool EffectPool_ramboEffect;
	private static ParticleEffectPool EffectPool_bombLevelFail;
	private static ParticleEffectPool EffectPool_ballDiamond;
	private static ParticleEffectPool EffectPool_mudBreak;

	private GameButton crossFbButton;
	
	private FixtureDef bodyFixtureDef;

	private World world;
	private Random random;


	// ~~~~~~ Particle Pool Method
	
public void createCrossFbButton(TextureRegion reg, ScaleAnimation scaleAnimation )
	{
		crossFbButton = new GameButton(reg, scaleAnimation);
	}

    private GameButton shareButton;
	private void createShareButton(TextureRegion reg, float x, float y){
    	shareButton = new GameButton(reg, x, y);
    }
	
	private void create_ParticleEffectPool()
	{
		// Pools are static, so all Play instances share them and calling this again replaces them.
		// Each pool starts with 1 effect and keeps at most 50 free ones; every obtain copies the
		// template loaded here.
		ParticleEffect IceEffect = new ParticleEffect();

		IceEffect.load(Gdx.files.internal("particles/icebreak.p"),
				Gdx.files.internal("particles/"));

		EffectPool_ice = new ParticleEffectPool(IceEffect, 1, 50);

		ParticleEffect IceEffect1 = new ParticleEffect();

		IceEffect1.load(Gdx.files.internal("particles/explosionYellow.p"),
				Gdx.files.internal("particles/"));

		EffectPool_ballYellow = new ParticleEffectPool(IceEffect1, 1, 50);

		ParticleEffect IceEffect2 = new ParticleEffect();

		IceEffect2.load(Gdx.files.internal("particles/explosionRed.p"),
				Gdx.files.internal("particles/"));

		EffectPool_ballRed = new ParticleEffectPool(IceEffect2, 1, 50);

		ParticleEffect IceEffect3 = new ParticleEffect();

		IceEffect3.load(Gdx.files.internal("particles/explosionGreen.p"),
				Gdx.files.internal("particles/"));

		EffectPool_ballGreen = new ParticleEffectPool(IceEffect3, 1, 50);

		ParticleEffect IceEffect4 = new ParticleEffect();

		IceEffect4.load(Gdx.files.internal("particles/explosionBlue.p"),
				Gdx.files.internal("particles/"));

		EffectPool_ballBlue = new ParticleEffectPool(IceEffect4, 1, 50);
		
		// Stone dig  explosion
		ParticleEffect IceEffect5 = new ParticleEffect();

		IceEffect5.load(Gdx.files.internal("particles/foduAnim.p"),
				Gdx.files.internal("particles/"));

		EffectPool_Stone = new ParticleEffectPool(IceEffect5, 1, 50);
		
		
		// : Star effect explosion
		ParticleEffect IceEffect6 = new ParticleEffect();

		IceEffect6.load(Gdx.files.internal("particles/wing"),
				Gdx.files.internal("particles/"));

		EffectPool_StarEffect = new ParticleEffectPool(IceEffect6, 1, 50);
		
	    // HorizontalVertical power animation
		
		ParticleEffect IceEffect7 = new ParticleEffect();

		IceEffect7.load(Gdx.files.internal("particles/horiVertiPower.p"),
				Gdx.files.internal("particles/"));
		// Scale the template before building the pool so every effect the pool hands out inherits
		// the 2.2x size.
		IceEffect7.scaleEffect(2.2f);

		EffectPool_HoriVerti = new ParticleEffectPool(IceEffect7, 1, 50);
		   
		//::  BOMB BLAST
		
		ParticleEffect IceEffect8 = new ParticleEffect();

		IceEffect8.load(Gdx.files.internal("particles/bomb"),
				Gdx.files.internal("particles/"));
		IceEffect8.scaleEffect(2.0f);

		EffectPool_bombBlast = new ParticleEffectPool(IceEffect8, 1, 50);
		
		// rambo effect
		
		ParticleEffect IceEffect9 = new ParticleEffect();

		IceEffect9.load(Gdx.files.internal("particles/explosion.p"),
				Gdx.files.internal("particles/"));

		EffectPool_ramboEffect = new ParticleEffectPool(IceEffect9, 1, 50);
		
		
		// Level fail effect
		ParticleEffect IceEffect10 = new ParticleEffect();

		IceEffect10.load(Gdx.files.internal("particles/bombLevelFail.p"),
				Gdx.files.internal("particles/"));
		IceEffect10.scaleEffect(2.0f);

		EffectPool_bombLevelFail = new ParticleEffectPool(IceEffect10, 1, 50);
		// :: Diemond STAR Blast
		
ParticleEffect IceEffect11 = new ParticleEffect();

		IceEffect11.load(Gdx.files.internal("particles/explosionDiamond.p"),
				Gdx.files.internal("particles/"));

		EffectPool_ballDiamond = new ParticleEffectPool(IceEffect11, 1, 50);

// SetleMudPool //
		
ParticleEffect IceEffect12 = new ParticleEffect();

IceEffect12.load(Gdx.files.internal("particles/mudBreak.p"),
		Gdx.files.internal("particles/"));

EffectPool_mudBreak = new ParticleEffectPool(IceEffect12, 1, 50);
}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~
	

	private Body[] bodis_bett;
	private Body[][] bodiessss;
	private Array<JellyBodySmall> jellyBodySmallList;

	private void creat_smallJellyBody(float posX_jelly, float posY_jelly,
			String string, int value, Texture texture) {

		Body[] bodySmallJelly = new Body[4];
		BodyDef bdef = new BodyDef();
		FixtureDef fDef_circle = new FixtureDef();
		MassData massData = new MassData();

		CircleShape cshape = new CircleShape();
		PolygonShape poShape = new PolygonShape();

		float posX = posX_jelly;
		float posY = posY_jelly;

		int j;

		// four small bodies laid out as a 2x2 grid, 36 px apart
		for (j = 0; j < 4; j++) {

			// Pixels become metres by dividing by 100. Bodies are laid out as 0 at (x, y), 1 at
			// (x+36, y), 2 at (x, y-36) and 3 at (x+36, y-36). With x = 200 and y = 300, body 3
			// sits at (2.36, 2.64) m.
			bdef.position.set(posX / 100.0f, posY / 100.0f);
			posX += 36;
			if (j == 1) {
				posX = posX_jelly ;
				posY -= 36;
			}

			// value chooses which side of the grid stays static
			switch (value) {

			// Case 1 holds the left column static (0 and 2), case 2 the right column, case 3 the
			// top row and case 4 the bottom row. For any other value bdef.type keeps the BodyDef
			// default, StaticBody, so all four bodies are static.
			case 1:
				if (j == 0 || j == 2)

					bdef.type = BodyDef.BodyType.StaticBody;
				else

					bdef.type = BodyDef.BodyType.DynamicBody;

				break;
			case 2:

				if (j == 1 || j == 3)

					bdef.type = BodyDef.BodyType.StaticBody;
				else

					bdef.type = BodyDef.BodyType.DynamicBody;
				break;

			case 3:

				if (j == 0 || j == 1)

					bdef.type = BodyDef.BodyType.StaticBody;
				else

					bdef.type = BodyDef.BodyType.DynamicBody;
				break;
				
			case 4:
				if (j == 2 || j == 3)

					bdef.type = BodyDef.BodyType.StaticBody;
				else

					bdef.type = BodyDef.BodyType.DynamicBody;
				break;

			}

			Body body = world.createBody(bdef);
			body.setUserData(string);

			cshape = new CircleShape();
			cshape.setRadius(0.12f);

			fDef_circle.friction = .1f;

			fDef_circle.shape = cshape;
			body.createFixture(fDef_circle).setUserData(string);

			// setMassData only takes effect on dynamic bodies. It replaces any density-derived
			// mass, so each dynamic circle weighs 0.0003 whatever the fixture says.
			massData = body.getMassData();
			massData.mass = 0.0003f;
			body.setMassData(massData);

			bodySmallJelly[j] = body;

		}

		// creating spring joints...
		DistanceJointDef jointDef = new DistanceJointDef();
		// Each ordered pair (j, k) gets its own spring, so every pair of bodies is joined twice,
		// 12 joints in all.
		for (j = 0; j < 4; j++) {
			for (int k = 0; k < 4; k++) {
				if (k == j) {
					continue;
				}
				jointDef.initialize(bodySmallJelly[j], bodySmallJelly[k],
						bodySmallJelly[j].getWorldCenter(),
						bodySmallJelly[k].getWorldCenter());
				jointDef.collideConnected = false;
				jointDef.frequencyHz = 5f;
				jointDef.dampingRatio = 0.5f;
				world.createJoint(jointDef);

			}
		}
		
		   Body[] bodya = bodySmallJelly;
			jellyBodySmallList.add(new JellyBodySmall(bodya, texture));
	}

	/**
	 * Removes all joints that are linked to the given body
	 * 
	 * @param body
	 *            the body
	 */
	private void removeBodySafely(final Body body) {
		Array<JointEdge> list = body.getJointList();
		// The loop ends only because World.destroyJoint removes the edge from this body's joint
		// list, so index 0 moves to the next joint. If the list came back as a fresh copy, the
		// size would never drop and the loop would spin forever.
		while (list.size > 0) {
			world.destroyJoint(list.get(0).joint);
		}
	}

	

	// ========> create jellyBody <=========
	private void create_jellyBody() {

		BodyDef bdef = new BodyDef();
		FixtureDef fDef_circle = new FixtureDef();
		MassData massData = new MassData();
		Body body;

		CircleShape cshape = new CircleShape();

		PolygonShape poShape = new PolygonShape();

		// two rows of 11 small circles; the bottom row and the top row's ends are static
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 11; j++) {
				// Circles are 0.6 m apart. Column j = 0 is at x = -0.6 and j = 10 at x = 5.4. The
				// rows sit at y = 1.6 and y = 2.2. bodiessss must already be at least 2 x 11.
				bdef.position.set((j * 60.0f - 60f) / 100.0f,
						(i * 60 + 160) / 100.0f);

				if (i == 0 || (i == 1 && j == 0) || (i == 1 && j == 10)) {

					bdef.type = BodyDef.BodyType.StaticBody;
				} else

					bdef.type = BodyDef.BodyType.DynamicBody;
				body = world.createBody(bdef);

				body.setUserData("redBall");

				cshape = new CircleShape();
				cshape.setRadius(0.01f);
				fDef_circle.friction = .5f;
				fDef_circle.density = .5f;

				fDef_circle.shape = cshape;
				body.createFixture(fDef_circle).setUserData("body");
				bodiessss[i][j] = body;

			}

		}

		// Each plank is centred between top-row circles i and i+1. For i = 0 that is x = -0.3. Its
		// half-width of 0.3 spans exactly the 0.6 m gap. bodis_bett must hold at least 10 entries.
		for (int i = 0; i < 10; i++) {
			bdef.position.set((i * 60.0f - 30f) / 100.0f, 2.2f);

			bdef.type = BodyDef.BodyType.DynamicBody;
			body = world.createBody(bdef);

			body.setUserData("redBall");
			PolygonShape polygonShape = new PolygonShape();
			polygonShape.setAsBox(.3f, .001f);

			fDef_circle.friction = .5f;
			fDef_circle.density = .1f;
			fDef_circle.shape = polygonShape;
			body.createFixture(fDef_circle).setUserData("body");
			bodis_bett[i] = body;
		}
		for (int i = 0; i < 10; i++) {

			// Plank i is welded to top-row circles i and i+1. createRopeJoint divides both anchors
			// by 100, so the vectors passed here are read as pixels.
			createRopeJoint(world, bodis_bett[i], bodiessss[1][i], false, 1,
					new Vector2(bodis_bett[i].getPosition().x - 30.0f,
							bodis_bett[i].getPosition().y),
					new Vector2(bodiessss[1][i].getPosition().x,
							bodiessss[1][i].getPosition().y));
			createRopeJoint(world, bodis_bett[i], bodiessss[1][i + 1], false,
					1, new Vector2(bodis_bett[i].getPosition().x + 30.0f,
							bodis_bett[i].getPosition().y),
					new Vector2(bodiessss[1][i + 1].getPosition().x,
							bodiessss[1][i + 1].getPosition().y));

		}

		// jelly body ///
		// creating spring joints...
		DistanceJointDef jointDef = new DistanceJointDef();
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < 11; j++) {

				// Every cell gets its two edges and both diagonals, which stops the grid from
				// shearing. That makes 20 horizontal, 11 vertical and 20 diagonal springs, 51 in
				// total.
				if (j + 1 < 11) {
					jointDef.initialize(bodiessss[i][j], bodiessss[i][j + 1],
							bodiessss[i][j].getWorldCenter(),
							bodiessss[i][j + 1].getWorldCenter());
					jointDef.collideConnected = false;
					jointDef.frequencyHz = 4.5f;
					jointDef.dampingRatio = 0.9f;
					world.createJoint(jointDef);
				}

				if (i + 1 < 2) {
					jointDef.initialize(bodiessss[i][j], bodiessss[i + 1][j],
							bodiessss[i][j].getWorldCenter(),
							bodiessss[i + 1][j].getWorldCenter());
					jointDef.collideConnected = false;
					jointDef.frequencyHz = 4.5f;
					jointDef.dampingRatio = 0.9f;
					world.createJoint(jointDef);
				}

				if (i + 1 < 2 && j + 1 < 11) {
					jointDef.initialize(bodiessss[i][j],
							bodiessss[i + 1][j + 1],
							bodiessss[i][j].getWorldCenter(),
							bodiessss[i + 1][j + 1].getWorldCenter());
					jointDef.collideConnected = false;
					jointDef.frequencyHz = 4.5f;
					jointDef.dampingRatio = 0.9f;
					world.createJoint(jointDef);
				}

				if (i + 1 < 2 && j + 1 < 11) {
					jointDef.initialize(bodiessss[i + 1][j],
							bodiessss[i][j + 1],
							bodiessss[i + 1][j].getWorldCenter(),
							bodiessss[i][j + 1].getWorldCenter());
					jointDef.collideConnected = false;
					jointDef.frequencyHz = 4.5f;
					jointDef.dampingRatio = 0.9f;
					world.createJoint(jointDef);
				}

			}
		}

	}

	// helper method that joins two bodies with a weld joint
	private void createRopeJoint(World world, Body bodyA, Body bodyB,
			boolean collideConnected, float maxLength, Vector2 localAnchorA,
			Vector2 localAnchorB) {

		WeldJointDef fd = new WeldJointDef();

		fd.bodyA = bodyA;
		fd.bodyB = bodyB;
		fd.collideConnected = collideConnected;
		fd.localAnchorA.set(localAnchorA.x / 100.0f, localAnchorA.y / 100.0f);
		fd.localAnchorB.set(localAnchorB.x / 100.0f, localAnchorB.y / 100.0f);

		fd.type = JointDef.JointType.WeldJoint;

		world.createJoint(fd);
	}

	 /**   Sprite for icicle **/

	public Sprite iceBall;
	
	private int iceBall_create;
	public Sprite iceball1;
	private ArrayList<IceDynamicBodyDraw> iceStaticList;
	private ArrayList<IceDynamicBodyDraw> iceDynamicBodyList;
	
	/*  static factory for double ice breaking*/
	
	private void createIce_ststicDoubleDeleteWithoutBird(float width,
			float height, Sprite frontSprite, Sprite backSprite) {

		BodyDef bdef = new BodyDef();
		FixtureDef fDef_circle = new FixtureDef();
		MassData massData = new MassData();

		PolygonShape poShape = new PolygonShape();

		// Position is taken in metres as given, unlike the pixel-based helpers that divide by 100.
		// The body is static, so the mass override below has no effect.
		bdef.position.set(width, height);

		bdef.type = BodyDef.BodyType.StaticBody;

		Body body = world.createBody(bdef);

		body.setUserData("iceWithoutBird");

		poShape.setAsBox(.3f, 0.3f);

		fDef_circle.friction = 0f;
		fDef_circle.density = .1f;
		fDef_circle.restitution = .2f;
		fDef_circle.shape = poShape;
		body.createFixture(fDef_circle);

		massData = body.getMassData();

		massData.mass = 0.001f;

		body.setMassData(massData);

		// This list holds both static ice types. This one passes an extra argument, 1, that the
		// bottom-ice factory does not.
		iceStaticList.add(new IceDynamicBodyDraw(body, frontSprite, backSprite, 1));
	}
	
	
	
	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ Bottom // ~~~~~~~~~~~~~~~~
	
	/*   Factory for bottom iceBreak  */

private void createIce_staticDoubleDelete(float weight, float height,
				BodyDef.BodyType bodyType, String userData, Sprite frontSprite,
				Sprite backSprite) {
		  BodyDef bdef = new BodyDef();
			FixtureDef fDef_circle = new FixtureDef();
			MassData massData = new MassData();

			PolygonShape poShape = new PolygonShape();

			// Position is in metres. The mass override only applies when bodyType is DynamicBody;
			// then the box weighs 0.001 instead of its density-based mass.
			bdef.position.set(weight, height);
			
			bdef.type = bodyType;

			Body body = world.createBody(bdef);

			body.setUserData(userData);

			poShape.setAsBox(.3f, 0.3f);

			fDef_circle.friction = 0f;
			fDef_circle.density = .1f;
			fDef_circle.restitution = .2f;
			fDef_circle.shape = poShape;
			body.createFixture(fDef_circle);

			massData = body.getMassData();

			massData.mass = 0.001f;

			body.setMassData(massData);

			iceStaticList.add(new IceDynamicBodyDraw(body, frontSprite, backSprite));
		}
// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	
	
/*   method for mud code for create the mud */
	
	private ArrayList<CreateMud_draw> mudList;
	
	private void createMud (float weight, float height, BodyDef.BodyType btype, String userData,  Sprite mudSprite_sprite){
	
	
	  BodyDef bdef =new BodyDef();
      FixtureDef fDef_circle=new FixtureDef();
      CircleShape circle= new CircleShape();

      // Position is in metres. Mass is not overridden, so a dynamic mud circle gets density x
      // area: 0.5 x π x 0.28² ≈ 0.123.
      bdef.position.set(weight, height);
   bdef.type = btype;


   Body body = world.createBody(bdef);

   body.setUserData(userData);

   circle.setRadius(0.28f);

   fDef_circle.friction = 0f;
   fDef_circle.density = .5f;
   fDef_circle.restitution = .2f;
   fDef_circle.shape = circle;
   body.createFixture(fDef_circle);

   
  // create list so, load the texture and fixture ...
  
  mudList.add(new CreateMud_draw (body,mudSprite_sprite));
   
}
	
	// static body whose fixtures come from a body editor file
	private void create_bodyEditor (float posX, float posY, float dPosX_dPosY,  String path, String key, float angle, Sprite sprite) {
	  
	// The body file is loaded again on every call.
	BodyEditorLoader bodyloader = new BodyEditorLoader(Gdx.files.internal(path));
	
	BodyDef bodyDef = new BodyDef();
	
	bodyDef.position.set(posX/100.0f, posY/100.0f);
	bodyDef.type = BodyDef.BodyType.StaticBody;
	bodyDef.angle=angle;
	
	
	  bodyFixtureDef = new FixtureDef ();
	  bodyFixtureDef.density=0.0f;
	  bodyFixtureDef.restitution=0.0f;
	  
	  
	  newbody = world.createBody(bodyDef);
	
		     
	// The last argument is divided by 100 like the positions, so it is passed in pixels.
	bodyloader.attachFixture(newbody,key , bodyFixtureDef, dPosX_dPosY/100.0f);

	 // newbody and bodyFixtureDef are fields, so after each call they refer to the most recent
	 // body and fixture def.
	 bodyEditor.add(new BodyEditor(newbody, sprite));
	
	}
	
	Body newbody;
	  private ArrayList<BodyEditor> bodyEditor;
	  
	  // create a static box body
	
	private void createStaticFixtureBody (float posX, float posY, float width, float height, float angle)

    {
    	BodyDef bdef = new BodyDef();
    	FixtureDef fDef = new FixtureDef();
    	world.createBody(bdef);
        PolygonShape shape = new PolygonShape();

        // posX and posY are pixels. width and height are half-extents in pixels, so width = 100
        // gives a box 2 m wide.
        bdef.position.set(posX / 100.0f, posY / 100.0f);
        bdef.type = BodyDef.BodyType.StaticBody;
        bdef.angle=angle;
        Body body = world.createBody(bdef);

        shape = new PolygonShape();
        shape.setAsBox(width / 100.0f, height / 100.0f);
        
        fDef.friction = 0f;
        fDef.shape = shape;
        body.createFixture(fDef).setUserData("base");
    }
	
	/**
     * Setup the dynamic bodies
     */
    private void createSqureDynamicBody_ice() {
    	 
    	// Nothing spawns until startTime reaches 4. After that each call adds at most one square
    	// and counts iceSqure_create down to 0.
    	if(startTime>=4f)
    	 { 
          BodyDef bdef = new BodyDef();
        FixtureDef fDef_circle = new FixtureDef();
        MassData massData = new MassData();

          PolygonShape poShape = new PolygonShape();

          if ( iceSqure_create>0) {
              // nextInt(360) + 60 gives 60 to 419 px, so x is 0.60 to 4.19 m. nextInt(350) + 850
              // gives y from 8.50 to 11.99 m.
              int rand = random.nextInt(360)+60;
              int rand_y = random.nextInt(350)+850;
              bdef.position.set(rand / 100.0f,rand_y / 100.0f);
              bdef.type = BodyDef.BodyType.DynamicBody;
              Body body = world.createBody(bdef);
              
              poShape = new PolygonShape();
              poShape.setAsBox(0.25f, 0.25f);
              
              fDef_circle.friction = .01f;
              fDef_circle.density = .1f;
              fDef_circle.restitution = .0f;
              fDef_circle.shape = poShape;
             // Square ice is tagged on the fixture, while ball ice is tagged on the body. Contact
             // code has to read the matching one.
             body.createFixture(fDef_circle).setUserData("iceSqure");
              

              massData = body.getMassData();

              massData.mass = 0.001f;

              body.setMassData(massData);

             iceSqureDynamicBodyList.add(new IceSqureDynamicBodyDraw(body));

              iceSqure_create--;
              // Spawning a square clears timeCheck_bool.
              timeCheck_bool=false;
              
           if( iceSqure_create == 0){
           }  
          
          }
    	 
      }}

    
    /**
     * Position here is in metres as given. Unlike the timed spawner, this neither checks startTime
     * nor uses up iceSqure_create.
     */
    private void createSqureDynamicBody_ice(float posX, float posY  ) {
        BodyDef bdef = new BodyDef();
        FixtureDef fDef_circle = new FixtureDef();
        MassData massData = new MassData();

          PolygonShape poShape = new PolygonShape();

          	bdef.position.set(posX ,posY );
              bdef.type = BodyDef.BodyType.DynamicBody;
              Body body = world.createBody(bdef);
              
              poShape = new PolygonShape();
              poShape.setAsBox(0.25f, 0.25f);
              
              fDef_circle.friction = .01f;
              fDef_circle.density = .1f;
              fDef_circle.restitution = .0f;
              fDef_circle.shape = poShape;
             body.createFixture(fDef_circle).
             setUserData("iceSqure");
              

              massData = body.getMassData();

              massData.mass = 0.001f;

              body.setMassData(massData);

             iceSqureDynamicBodyList.add(new IceSqureDynamicBodyDraw(body));
  
    }
    
    private void createIceBody_dynamic() {
        BodyDef bdef = new BodyDef();
        FixtureDef fDef_circle = new FixtureDef();
        MassData massData = new MassData();

          PolygonShape poShape = new PolygonShape();

          // Each call adds at most one ball, at the same random position range as the squares,
          // until iceBall_create reaches 0. iceBall and iceball1 must be set first, since every
          // ball draws with them.
          if ( iceBall_create>0) {
              int rand = random.nextInt(360)+60;
              int rand_y = random.nextInt(350)+850;
              bdef.position.set(rand /100.0f,rand_y /100.0f);
                   bdef.type = BodyDef.BodyType.DynamicBody;
              Body body = world.createBody(bdef);
              
              body.setUserData("iceBall");

              poShape = new PolygonShape();
              poShape.setAsBox(0.26f, 0.26f);
              
              fDef_circle.friction = .01f;
              fDef_circle.density = .1f;
              fDef_circle.restitution = .0f;
              fDef_circle.shape = poShape;
             body.createFixture(fDef_circle);
              

              massData = body.getMassData();

              massData.mass = 0.001f;
              

              body.setMassData(massData);
    
              iceDynamicBodyList.add(new IceDynamicBodyDraw(body,iceBall,iceball1));
              
              iceBall_create--;
              
              }
          }

   private int iceSqure_create;
	private boolean timeCheck_bool;
	 
	public static ArrayList<IceSqureDynamicBodyDraw> iceSqureDynamicBodyList;
	  private float startTime;
}
