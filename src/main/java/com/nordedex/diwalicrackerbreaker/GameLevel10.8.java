package com.nordedex.diwalicrackerbreaker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import java.util.ArrayList;
import java.util.List;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsFactory;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Level 10 activity: it builds the level from a grid, moves the paddle by touch and receives Box2D
 * contacts through this listener.
 */
public class GameLevel10 extends BaseGameActivity implements Scene.IOnSceneTouchListener, ContactListener {

    private boolean isPlaying;
    private boolean isPlaying2;
    private boolean isPlaying3;
    private List<AnimatedSprite> mBalls;
    Entity base;
    AnimatedSprite mBall;
    AnimatedSprite mBall2;
    AnimatedSprite mBall3;
    Scene scene;
    private PhysicsWorld mPhysicsWorld;
    Sprite sc;
    Sprite paddle2;
    private List<Sprite> mPaddles;
    static int lev;
    Camera camera;
    private Sprite block;
    private List<Sprite> mBlocks;
    ArrayList<TextureRegion> blocks;

    private ChangeableText levelText;

    int count=0;
    private TextureRegion SingleChakriTextureRegion;

    private TiledTextureRegion ChakriTextureRegion;
    ArrayList<Integer> Randomblocks;

    /**
     * This adds to the static lev, but the text shown comes from StaticDataD.level.
     */
    private void changeLevel(int i) {
        lev+=i;
        levelText.setText("Level: " + StaticDataD.level);
    }

    private void loseGameOver() {
        final GameLevel10 level = GameLevel10.this;
        // The dialog is built on the UI thread, because this can be called from engine callbacks
        // that run elsewhere.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final AlertDialog.Builder builder = new AlertDialog.Builder(level);
                // The dialog cannot be cancelled, so the player must choose Yes or No. Both
                // choices reset fussFlag and the score first.
                builder.setMessage("Game Over\nRetry?")
                        .setCancelable(false)
                        .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                StaticDataD.fussFlag = false;
                                StaticDataD.scr = 0;
                                // Retry starts a fresh instance of this activity before this one
                                // clears its resources and finishes.
                                startActivity(new Intent(GameLevel10.this.getBaseContext(), GameLevel10.class));
                                ClearResorces();
                                finish();

                                dialog.cancel();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                StaticDataD.fussFlag = false;
                                StaticDataD.scr = 0;
                                ClearResorces();
                                finish();
                            }
                        });
                final AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }

    private void addBlock(int posx, int posy) {

        System.out.println("SSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSSS==  "+Randomblocks.size());
        // count walks through Randomblocks in order. Randomblocks must hold at least as many
        // entries as count reaches, up to 20.
        block = new Sprite(posx, posy, blocks.get(Randomblocks.get(count)));
        count++;

        if(count==20)
        {
            count=0;
        }

        mBlocks.add(block);
        base.attachChild(block);
        // Density 0 with a static body means bricks never move. They only bounce balls back.
        final FixtureDef FixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
        final Body body = PhysicsFactory.createBoxBody(mPhysicsWorld, block,
                BodyDef.BodyType.StaticBody, FixtureDef);
        // The sprite is kept as user data so contact handling can find the brick from its body.
        body.setUserData(block);
        // The sprite follows the body's position but not its rotation.
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(block, body, true, false));
    }

    private void deadBall(final AnimatedSprite b) {
        isPlaying = false;
        changeLives(-1);
        // The body is removed on the update thread so it is not destroyed while the world may be
        // stepping.
        runOnUpdateThread(new Runnable() {
            public void run() {
                Scene scene = getEngine().getScene();
                Body body = mPhysicsWorld.getPhysicsConnectorManager()
                        .findBodyByShape(b);
                mPhysicsWorld.destroyBody(body);
                Log.i("Removing", "removing block");
                mBlocks.remove(b);
                scene.getFirstChild().detachChild(b);
            }
        });
        // A new ball is made at once. isPlaying was cleared above, so the new ball follows the
        // paddle until it is launched.
        initBall(getEngine().getScene());
    }

    protected void launchBall() {
        // The guard makes a ball launch only once per life, however often it is touched.
        if (!isPlaying) {
            isPlaying = true;
            final Body ballBody = mPhysicsWorld.getPhysicsConnectorManager()
                    .findBodyByShape(mBalls.get(0));
            // A negative y speed sends the ball straight up, since screen y grows downward.
            ballBody.setLinearVelocity(new Vector2(0, -10));
            LareAnimation();
        }
    }


    private void init2Ball(Scene scene) {

        mBall2 = new AnimatedSprite(0, 0, ChakriTextureRegion){
            protected void onManagedUpdate(float pSecondsElapsed)
            {
                // A ball counts as lost once it is 10 px below the bottom of the camera.
                if (this.mY > camera.getHeight() + 10) {
                    deadBall2(this);
                }
                super.onManagedUpdate(pSecondsElapsed);
            };


            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                mBall2.setVisible(true);
                sc.setVisible(false);

                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
            }

        };
        mBall2.animate(50);

        scene.registerTouchArea(mBall2);

        // The extra ball starts centred on the screen rather than on the paddle.
        mBall2.setPosition(camera.getWidth() / 2 - ChakriTextureRegion.getWidth() / 2, camera.getHeight() / 2 - ChakriTextureRegion.getHeight() / 2);

        // Inserting at 1 requires mBalls to already hold the main ball at index 0.
        mBalls.add(1, mBall2);
        final FixtureDef FixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
        final Body body2 = PhysicsFactory.createBoxBody(mPhysicsWorld, mBall2,
                BodyDef.BodyType.DynamicBody, FixtureDef);

        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mBall2, body2, true, true));
        scene.getFirstChild().attachChild(mBall2);
        launchBall2();

    }



    private void deadBall2(final AnimatedSprite b) {
        runOnUpdateThread(new Runnable() {
            public void run() {
                Scene scene = getEngine().getScene();
                Body body = mPhysicsWorld.getPhysicsConnectorManager()
                        .findBodyByShape(b);
                mPhysicsWorld.destroyBody(body);
                Log.i("Removing", "removing block");
                mBlocks.remove(b);
                scene.getFirstChild().detachChild(b);
            }
        });
        initBall(getEngine().getScene());
    }



    protected void launchBall2() {
        if (!isPlaying2) {
            isPlaying2 = true;
            final Body ballBody2 = mPhysicsWorld.getPhysicsConnectorManager()
                    .findBodyByShape(mBalls.get(1));
            ballBody2.setLinearVelocity(new Vector2(0, -10));

        }
    }


    private void init3Ball(Scene scene) {

        mBall3 = new AnimatedSprite(0, 0, ChakriTextureRegion){
            protected void onManagedUpdate(float pSecondsElapsed)
            {
                if (this.mY > camera.getHeight() + 10) {
                    deadBall2(this);
                }
                super.onManagedUpdate(pSecondsElapsed);
            };


            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                mBall3.setVisible(true);
                sc.setVisible(false);
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
            }
        };
        mBall3.animate(50);

        scene.registerTouchArea(mBall3);

        // Dividing by 1.5 instead of 2 shifts this ball further left. For a 30 px region that is
        // 20 px instead of 15.
        mBall3.setPosition((float) (camera.getWidth() / 2 - ChakriTextureRegion.getWidth() / 1.5), camera.getHeight() / 2 - ChakriTextureRegion.getHeight() / 2);

        // Index 2 requires two balls already in mBalls.
        mBalls.add(2, mBall3);
        final FixtureDef FixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
        final Body body3 = PhysicsFactory.createBoxBody(mPhysicsWorld, mBall3,
                BodyDef.BodyType.DynamicBody, FixtureDef);

        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mBall3, body3, true, true));
        scene.getFirstChild().attachChild(mBall3);
        launchBall2();

    }

    protected void launchBall3() {
        if (!isPlaying3) {
            isPlaying3 = true;
            final Body ballBody3 = mPhysicsWorld.getPhysicsConnectorManager()
                    .findBodyByShape(mBalls.get(2));
            ballBody3.setLinearVelocity(new Vector2(0, -10));
        }
    }



    private void initBall(Scene scene) {

        mBall = new AnimatedSprite(0, 0, ChakriTextureRegion){
            protected void onManagedUpdate(float pSecondsElapsed) {
                if (this.mY > camera.getHeight() + 10) {
                    deadBall(this);
                }
                super.onManagedUpdate(pSecondsElapsed);
            }

            ;


            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {

                mBall.setVisible(true);
                sc.setVisible(false);
                launchBall();
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                        pTouchAreaLocalY);
            }
        };
        // The ball starts hidden. sc is shown in its place until either of them is touched.
        mBall.animate(50);
        mBall.setVisible(false);
        scene.registerTouchArea(mBall);

        // The ball sits 15 px above the paddle's centre, offset 6 px to the left.
        mBall.setPosition(mPaddles.get(0).getX() + mPaddles.get(0).getWidth() / 2-6,
                mPaddles.get(0).getY() - 15);
        // Adding at index 0 puts the newest ball first, and the launch and touch code always uses
        // the ball at index 0.
        mBalls.add(0, mBall);
        final FixtureDef FixtureDef = PhysicsFactory.createFixtureDef(0, 0.5f, 0.5f);
        final Body body = PhysicsFactory.createBoxBody(mPhysicsWorld, mBall,
                BodyDef.BodyType.DynamicBody, FixtureDef);
        // Unlike bricks, the ball's sprite follows both the position and the rotation of its body.
        mPhysicsWorld.registerPhysicsConnector(new PhysicsConnector(mBall, body, true, true));
        scene.getFirstChild().attachChild(mBall);

        float srtPosx = mPaddles.get(0).getX() + mPaddles.get(0).getWidth() / 2 - 6;
        // The placeholder sits 30 px above the paddle, 15 px higher than the ball itself.
        float strtPosy = mPaddles.get(0).getY() - 30;
        sc = new Sprite(srtPosx, strtPosy, SingleChakriTextureRegion) {
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                sc.setVisible(false);
                mBall.setVisible(true);
                return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
            };
        };


        scene.attachChild(sc);
        scene.registerTouchArea(sc);



    }


    @Override
    public void onLoadComplete() {

        boolean flag = StaticDataD.fussFlag;

        // 13 rows of 8 columns. Each cell is either 0 or 1.
        int[][] level = {{0, 0, 0, 0, 0, 0, 0, 0},
                {0, 0, 0, 0, 0, 0, 0, 0},
                {1, 1, 1, 0, 0, 1, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
                {1, 0, 0, 1, 1, 0, 0, 1},
                {0, 1, 1, 0, 0, 1, 1, 0},
                {1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 0, 1, 1, 0, 1, 1},
                {1, 0, 1, 1, 1, 1, 0, 1},
                {1, 1, 1, 1, 1, 1, 1, 1},
                {1, 1, 0, 1, 1, 0, 1, 1},
                {1, 1, 0, 1, 1, 0, 1, 1},
                {1, 1, 1, 1, 1, 1, 1, 1}
        };

        this.initLevel(level);
        this.createHud();
    }


    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        if (this.mPhysicsWorld != null) {
            if (pSceneTouchEvent.isActionDown()
                    || pSceneTouchEvent.isActionMove()) {
                final int minIndx = 0;
                // The return inside the loop means only the paddle at index 0 is moved on each
                // touch.
                for (int indx = minIndx; indx < mPaddles.size(); indx++) {
                    // Convert the touch x from pixels to Box2D units (32 px per unit)
                    final float x = pSceneTouchEvent.getX() / 32.0f;

                    final PhysicsConnector face = this.mPhysicsWorld
                            .getPhysicsConnectorManager()
                            .findPhysicsConnectorByShape(mPaddles.get(indx));
                    final Body body = face.getBody();
                    // Only x follows the finger, and rotation is forced back to 0 so the paddle
                    // stays level.
                    body.setTransform(new Vector2(x, body.getPosition().y), 0.0f);
                    // Before launch, the ball is carried along with the paddle so it starts from
                    // wherever the paddle is.
                    if (!this.isPlaying) {
                        for (int indxC = 0; indxC < mBalls.size(); indxC++) {
                            final PhysicsConnector face2 = this.mPhysicsWorld
                                    .getPhysicsConnectorManager()
                                    .findPhysicsConnectorByShape(mBalls.get(0));
                            final float x2 = pSceneTouchEvent.getX() / 32.0f;
                            final Body body2 = face2.getBody();
                            body2.setTransform(new Vector2(x2, body2.getPosition().y),
                                    0.0f);
                        }
                    }
                    return true;
                }
            }
        }

        // This is reached only when there is no physics world yet, the event is neither down nor
        // move, or there are no paddles, because the paddle branch has already returned true.
        sc.setPosition(mPaddles.get(0).getX() + mPaddles.get(0).getWidth() / 2 - 6,
                mPaddles.get(0).getY() - 30);

        paddle2.setPosition(sc.getX(),
                mPaddles.get(0).getY() - 5);

        return false;
    }

    @Override
    public void beginContact(Contact contact) {

    }

}
