/*
 * Box2D calls beginContact when two fixtures start touching; here the pair is checked both ways
 * round, the matching square in Play's list is flagged, and the other three callbacks do nothing.
 */
package handlers;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

import screens.IceSqureDynamicBodyDraw;
import screens.Play;

/**
 * Marks an ice square that lands on the floor (the fixture tagged "base"); Play breaks it on its
 * next frame, outside the world step.
 */
public class MyContactListner implements ContactListener {

    @Override
    public void beginContact(Contact contact) {
        // Box2D gives no fixed order for A and B, so each fixture is tried in turn as the ice and
        // the other as the floor; a square on the floor matches in exactly one of the two calls.
        landed(contact.getFixtureA(), contact.getFixtureB());
        landed(contact.getFixtureB(), contact.getFixtureA());
    }

    private void landed(Fixture ice, Fixture floor) {
        if ("iceSqure".equals(ice.getUserData()) && "base".equals(floor.getUserData())) {
            for (IceSqureDynamicBodyDraw square : Play.iceSqureDynamicBodyList) {
                if (square.body == ice.getBody()) {
                    square.touch_Ground = true;
                }
            }
        }
    }

    @Override
    public void endContact(Contact contact) {
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
    }
}
