/*
 * Animates a Spine skeleton that walks back and forth along a circle centred on the origin. The
 * constructor loads a walk skeleton from a pair of test/<id>_left_right atlas and json files and
 * places the actor by polar angle and distance. For a run index of 1 or 2, DiDoAction queues an
 * endless scene2d action that steps the actor one way round the circle for count steps, then back
 * the other way. Each act call turns the actor so its up axis points away from the origin, and
 * setPosition and setRotation pass every change on to the skeleton. draw advances the animation
 * clock and renders the skeleton between the optional effect and message.
 */
package com.telsadex.dididododefense.planet.special;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Event;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.telsadex.dididododefense.planet.BaseDiDo;

public class OneDirectionSkeletonDiDo extends BaseDiDo implements Disposable {

    public TextureAtlas atlas;
    Texture fakeTexture;
    public Stage stage;
    /**
     * Seconds of walk animation played so far, advanced only in draw.
     */
    float time;
    public float speed = 1;
    Array<Event> events = new Array();
    SkeletonRenderer renderer;

    SkeletonData skeletonRightData;
    Animation animationRight;
    Skeleton skeletonRight;

    private float count;
    public int runIndex;

    public OneDirectionSkeletonDiDo(int id, float degree, float distance, float count, int RunIndex, float speed) {
        setId(id);
        this.speed=speed;
        renderer = new SkeletonRenderer();
        //行走动画 right
        String filepath = "test/" + id + "_left_right";
        // A 32x32 white square backs the fallback region; the pixmap is only needed to build the
        // texture and is disposed once the skeleton is loaded.
        Pixmap pixmap = new Pixmap(32,32, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        pixmap.fill();
        fakeTexture = new Texture(pixmap);
        final TextureAtlas.AtlasRegion fake = new TextureAtlas.AtlasRegion(fakeTexture, 0, 0, 32, 32);
        FileHandle handle = Gdx.files.internal(filepath + ".atlas");
        // When the .atlas file is absent, null data is passed on, the atlas holds no regions, and
        // every lookup falls back to the white square.
        TextureAtlas.TextureAtlasData data = !handle.exists() ? null : new TextureAtlas.TextureAtlasData(handle, handle.parent(), false);
        // Overriding findRegion makes a missing name return the white square instead of null, so
        // SkeletonJson can still build attachments whose images are absent.
        atlas = new TextureAtlas(data) {
            public AtlasRegion findRegion(String name) {
                AtlasRegion region = super.findRegion(name);
                if (region == null){ region = fake; }
                return region;
            }
        };

        System.out.println("JSON");
        SkeletonJson json = new SkeletonJson(atlas);
        //导入小怪物skeleton大小
        json.setScale(0.5f);
        // Bones and attachments load at 0.5 scale, and the actor's bounds become 150 * 0.5 = 75 by
        // 75.
        setWidth(150 * json.getScale());
        setHeight(150 * json.getScale());
        //导入skeletonRight.json
        skeletonRightData = json.readSkeletonData(Gdx.files.internal(filepath + ".json"));
        animationRight = skeletonRightData.findAnimation("walk");
        skeletonRight = new Skeleton(skeletonRightData); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
        skeletonRight.setToSetupPose();
        // The actor keeps a copy of the skeleton set to its setup pose; updateWorldTransform then
        // computes bone world positions from that pose.
        skeletonRight = new Skeleton(skeletonRight);
        skeletonRight.updateWorldTransform();
        pixmap.dispose();

        //设置初始位置
        float y=(float)(distance*Math.sin(degree/180f*Math.PI));
        float x=(float)(distance*Math.cos(degree/180f*Math.PI));
        // x and y are the polar point for degree (in degrees) and distance, so degree 90 and
        // distance 200 give about (0, 200); radius keeps distance for the circular steps.
        setPosition(x, y);
        this.count=count;
        this.radius=distance;
        this.runIndex=RunIndex;
        // Run index 1 starts clockwise and 2 starts counterclockwise; 0 or any other value adds no
        // movement and the actor stays where it was placed.
        if (RunIndex!=0) {
            DiDoAction();
        }
    }

    /**
     * Same setup as the int constructor, except that setId is not called; the string is used only
     * to build the file path.
     */
    public OneDirectionSkeletonDiDo(String id, float degree, float distance, float count, int RunIndex, float speed) {
        this.speed=speed;
        renderer = new SkeletonRenderer();
        //行走动画 right
        String filepath = "test/" + id + "_left_right";
        Pixmap pixmap = new Pixmap(32,32, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        pixmap.fill();
        fakeTexture = new Texture(pixmap);
        final TextureAtlas.AtlasRegion fake = new TextureAtlas.AtlasRegion(fakeTexture, 0, 0, 32, 32);
        FileHandle handle = Gdx.files.internal(filepath + ".atlas");
        TextureAtlas.TextureAtlasData data = !handle.exists() ? null : new TextureAtlas.TextureAtlasData(handle, handle.parent(), false);
        atlas = new TextureAtlas(data) {
            public AtlasRegion findRegion(String name) {
                AtlasRegion region = super.findRegion(name);
                if (region == null){ region = fake; }
                return region;
            }
        };

        System.out.println("JSON");
        SkeletonJson json = new SkeletonJson(atlas);
        //导入小怪物skeleton大小
        json.setScale(0.5f);
        setWidth(150 * json.getScale());
        setHeight(150 * json.getScale());
        //导入skeletonRight.json
        skeletonRightData = json.readSkeletonData(Gdx.files.internal(filepath + ".json"));
        animationRight = skeletonRightData.findAnimation("walk");
        skeletonRight = new Skeleton(skeletonRightData); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
        skeletonRight.setToSetupPose();
        skeletonRight = new Skeleton(skeletonRight);
        skeletonRight.updateWorldTransform();
        pixmap.dispose();

        //设置初始位置
        float y=(float)(distance*Math.sin(degree/180f*Math.PI));
        float x=(float)(distance*Math.cos(degree/180f*Math.PI));
        setPosition(x, y);
        this.count=count;
        this.radius=distance;
        this.runIndex=RunIndex;
        if (RunIndex!=0) {
            DiDoAction();
        }
    }

    public void DiDoAction(){
        // One clockwise step: in the top and bottom quarters (|y| >= |x|) x moves by speed and y
        // is put back on the circle, in the side quarters y moves and x is put back. The root uses
        // the coordinate as it was before the move, so from (0, 100) with radius 100 and speed 1
        // the step lands on (1, 100). Math.abs keeps the root's argument non-negative.
        Action RunRight=new Action(){
            @Override
            public boolean act(float delta) {
                if(Math.abs(getY())>=Math.abs(getX())){
                    if(getY()>=0){
                        setPosition(getX()+speed,(float)Math.sqrt(Math.abs(radius*radius-getX()*getX())));
                    }else{
                        setPosition(getX()-speed,-(float)Math.sqrt(Math.abs(radius*radius-getX()*getX())));
                    }
                }else{
                    if(getX()>=0){
                        setPosition((float)Math.sqrt(Math.abs(radius*radius-getY()*getY())),getY()-speed);
                    }else{
                        setPosition(-(float)Math.sqrt(Math.abs(radius*radius-getY()*getY())),getY()+speed);
                    }
                }
                // runIndex 2 marks that the latest step went clockwise.
                runIndex=2;
                // Returning true ends the action after one call, so Actions.repeat counts one step
                // per act call.
                return true;
            }
        };
        // Mirror of RunRight with each step's sign reversed, so the actor moves counterclockwise
        // and runIndex becomes 1.
        Action RunLeft=new Action(){
            @Override
            public boolean act(float delta) {
                if(Math.abs(getY())>=Math.abs(getX())){
                    if(getY()>=0){
                        setPosition(getX()-speed,(float)Math.sqrt(Math.abs(radius*radius-getX()*getX())));
                    }else{
                        setPosition(getX()+speed,-(float)Math.sqrt(Math.abs(radius*radius-getX()*getX())));
                    }
                }else{
                    if(getX()>=0){
                        setPosition((float)Math.sqrt(Math.abs(radius*radius-getY()*getY())),getY()+speed);
                    }else{
                        setPosition(-(float)Math.sqrt(Math.abs(radius*radius-getY()*getY())),getY()-speed);
                    }
                }
                runIndex=1;
                return true;
            }
        };
        // Index 1 takes count clockwise steps, then count counterclockwise ones, forever; count is
        // cast to int, so 2.9 gives 2 steps each way. No step has run yet, so only one of the two
        // checks can match.
        if(runIndex==1){addAction(Actions.forever(Actions.sequence(Actions.repeat((int)count,RunRight),Actions.repeat((int)count,RunLeft))));}
        if (runIndex==2) {addAction(Actions.forever(Actions.sequence(Actions.repeat((int)count,RunLeft),Actions.repeat((int)count,RunRight))));}
    }

    /**
     * Runs queued actions, then sets rotation to the polar angle minus 90 degrees: (100, 0) gives
     * -90, (0, 100) gives 0, (-100, 0) gives 90 and (0, -100) gives -180. When x is 0, float
     * division yields an infinity and atan returns ±90 degrees.
     */
    @Override
    public void act(float t){
        super.act(t);
        if(getX()>=0){
            if(getY()>=0){
                setRotation(-(float)(90.0-Math.atan(getY()/getX())*180/Math.PI));
            }else{
                setRotation((float)(Math.atan(getY()/getX())*180/Math.PI-90));
            }
        }else{
            if(getY()>=0){
                setRotation((float)(Math.atan(getY()/getX())*180/Math.PI+90));
            }else{
                setRotation((float)(Math.atan(getY()/getX())*180/Math.PI+90));
            }
        }
    }

    /**
     * Writes the angle into the root bone's setup data and resets the bone to its setup pose, so
     * the rendered skeleton turns with the actor.
     */
    @Override
    public void setRotation(float v) {
        super.setRotation(v);
        skeletonRight.getRootBone().getData().setRotation(v);
        skeletonRight.getRootBone().setToSetupPose();
    }

    /**
     * Keeps the skeleton at the actor's position; the constructor and every branch of both steps
     * go through here.
     */
    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
        skeletonRight.setX(x);
        skeletonRight.setY(y);
    }

    /**
     * The effect is drawn beneath the skeleton and the message above it.
     */
    @Override
    public void draw(SpriteBatch batch, float t) {
        if (effect != null) {
            effect.draw(batch, t);
        }
        float lastTime = time;
        // The clock uses the frame delta from Gdx.graphics, not t; apply loops the walk past its
        // duration and collects events fired between lastTime and time.
        time += Gdx.graphics.getDeltaTime();
        // Cleared first so only this frame's events are printed.
        events.clear();
        animationRight.apply(skeletonRight, lastTime, time, true, events);
        if (events.size > 0) System.out.println(events);
        // World transforms are recomputed after the pose is applied so the renderer draws this
        // frame's pose.
        skeletonRight.updateWorldTransform();
        skeletonRight.update(Gdx.graphics.getDeltaTime());
        renderer.draw(batch, skeletonRight);
        if (message != null) {
            message.draw(batch, t);
        }
    }

    /**
     * Frees the atlas and the white fallback texture, which the atlas does not hold.
     */
    @Override
    public void dispose() {
        atlas.dispose();
        fakeTexture.dispose();
    }

}
