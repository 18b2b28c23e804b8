/*
 * Animates a Spine actor that walks back and forth along a circle centred on the origin, showing a
 * right-facing or a left-facing skeleton depending on its direction. The constructor loads a walk
 * skeleton from test/<id>_right and another from test/<id>_left, then places the actor by polar
 * angle and distance. For a run index of 1 or 2, DiDoAction queues an endless action that
 * alternates count clockwise and count counterclockwise steps. Each step records its direction in
 * runIndex; act reads it to choose the skeleton, data and animation that setRotation and draw use.
 * setPosition moves both skeletons, so whichever is chosen is already in place.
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

public class SkeletonDiDo extends BaseDiDo implements Disposable {

    public TextureAtlas atlas;
    TextureAtlas atlasLeft;
    Texture fakeTexture;
    public Stage stage;
    float time;
    public float speed = 1;
    Array<Event> events = new Array();
    SkeletonRenderer renderer;

    SkeletonData skeletonRightData;
    Animation animationRight;
    Skeleton skeletonRight;

    SkeletonData skeletonLeftData;
    Animation animationLeft;
    Skeleton skeletonLeft;

    SkeletonData skeletonData;
    Animation animation;
    Skeleton skeleton;

    private float count;
    /**
     * 2 after a clockwise step and 1 after a counterclockwise one; it also picks the starting
     * direction, and 0 disables movement.
     */
    public int runIndex;

    public SkeletonDiDo(int id, float degree, float distance, float count, int RunIndex, float speed) {
        setId(id);
        this.speed=speed;
        renderer = new SkeletonRenderer();
        //行走动画 right
        String filepath = "test/"+id+"_right";
        Pixmap pixmap = new Pixmap(32,32, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        pixmap.fill();
        // White 32x32 texture behind the fallback region shared by both atlases; the pixmap is
        // disposed once both atlases exist.
        fakeTexture = new Texture(pixmap);
        final TextureAtlas.AtlasRegion fake = new TextureAtlas.AtlasRegion(fakeTexture, 0, 0, 32, 32);
        FileHandle handle = Gdx.files.internal(filepath + ".atlas");
        // A missing .atlas file leaves the atlas without regions, so each lookup returns the white
        // square.
        TextureAtlas.TextureAtlasData data = !handle.exists() ? null : new TextureAtlas.TextureAtlasData(handle, handle.parent(), false);
        // findRegion falls back to the white square instead of null, letting SkeletonJson build
        // attachments whose images are absent.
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
        // Half-scale loading makes the actor's bounds 75 by 75.
        setWidth(150 * json.getScale());
        setHeight(150 * json.getScale());
        //导入skeletonRight.json
        skeletonRightData = json.readSkeletonData(Gdx.files.internal(filepath + ".json"));
        animationRight = skeletonRightData.findAnimation("walk");
        skeletonRight = new Skeleton(skeletonRightData); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
        skeletonRight.setToSetupPose();
        // The actor keeps a copy of the skeleton set to its setup pose, with world transforms
        // computed once.
        skeletonRight = new Skeleton(skeletonRight);
        skeletonRight.updateWorldTransform();

        //行走动画 left
        filepath = "test/"+id+"_left";
        // The left skeleton loads the same way from its own files and atlas, reusing the white
        // fallback region.
        handle = Gdx.files.internal(filepath+ ".atlas");
        data = !handle.exists() ? null : new TextureAtlas.TextureAtlasData(handle, handle.parent(), false);
        atlasLeft = new TextureAtlas(data) {
            public AtlasRegion findRegion(String name) {
                AtlasRegion region = super.findRegion(name);
                if (region == null){ region = fake; }
                return region;
            }
        };
        pixmap.dispose();

        System.out.println("JSON");
        json = new SkeletonJson(atlasLeft);
        //导入小怪物skeleton大小
        json.setScale(0.5f);
        setWidth(150 * json.getScale());
        setHeight(150 * json.getScale());
        //导入skeletonLeft.json
        skeletonLeftData = json.readSkeletonData(Gdx.files.internal(filepath + ".json"));
        animationLeft = skeletonLeftData.findAnimation("walk");
        skeletonLeft = new Skeleton(skeletonLeftData); // Skeleton holds skeleton state (bone positions, slot attachments, etc).
        skeletonLeft.setToSetupPose();
        skeletonLeft = new Skeleton(skeletonLeft);
        skeletonLeft.updateWorldTransform();


        //设置初始位置
        float y=(float)(distance*Math.sin(degree/180f*Math.PI));
        float x=(float)(distance*Math.cos(degree/180f*Math.PI));
        // Polar placement: degree 0 and distance 150 give (150, 0). setPosition moves both
        // skeletons, so it can only run once both are loaded.
        setPosition(x, y);
        this.count=count;
        this.radius=distance;
        this.runIndex=RunIndex;
        if (RunIndex!=0) {
            DiDoAction();
        }
    }

    public void DiDoAction(){
        // Clockwise step: top and bottom quarters move x by speed and put y back on the circle,
        // side quarters move y and put x back, each root taken from the coordinate before the
        // move. From (100, 0) with radius 100 and speed 1 it lands on (100, -1); Math.abs keeps
        // the root's argument non-negative.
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
                // Marks a clockwise step, which act maps to the right skeleton.
                runIndex=2;
                // Finishing on each call makes Actions.repeat take one step per act call.
                return true;
            }
        };
        // Counterclockwise mirror of RunRight; it sets runIndex to 1, which act maps to the left
        // skeleton.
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
        // Index 1: count clockwise steps, then count counterclockwise ones, repeated forever;
        // count is cast to int, so 3.7 gives 3. Index 2 starts counterclockwise, and only one
        // check can match because no step has run yet.
        if(runIndex==1){addAction(Actions.forever(Actions.sequence(Actions.repeat((int)count,RunRight),Actions.repeat((int)count,RunLeft))));}
        if (runIndex==2) {addAction(Actions.forever(Actions.sequence(Actions.repeat((int)count,RunLeft),Actions.repeat((int)count,RunRight))));}
    }

    /**
     * super.act runs the queued step first, so the skeleton chosen matches the direction just
     * taken; with runIndex 0 no step ever runs and the left skeleton is always shown.
     */
    @Override
    public void act(float t){
        super.act(t);
        if (runIndex==2) {
            skeleton = skeletonRight;
            skeletonData = skeletonRightData;
            animation = animationRight;
        }else{
            skeleton = skeletonLeft;
            skeletonData = skeletonLeftData;
            animation = animationLeft;
        }
        // Rotation is the polar angle minus 90 degrees, so the up axis points outward: (100, 0)
        // gives -90, (0, 100) gives 0, (-100, 0) gives 90. At x equal to 0 the float division
        // gives an infinity and atan returns ±90 degrees.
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
     * Only the skeleton matching runIndex gets the angle; act sets rotation after choosing, so the
     * skeleton about to be drawn has the current angle.
     */
    @Override
    public void setRotation(float v) {
        super.setRotation(v);
        if (runIndex==2) {
            skeletonRight.getRootBone().getData().setRotation(v);
            skeletonRight.getRootBone().setToSetupPose();
        }else{
            skeletonLeft.getRootBone().getData().setRotation(v);
            skeletonLeft.getRootBone().setToSetupPose();
        }
    }

    /**
     * Both skeletons follow the actor, so a change of direction shows the other one in the right
     * place.
     */
    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
        skeletonRight.setX(x);
        skeletonRight.setY(y);
        skeletonLeft.setX(x);
        skeletonLeft.setY(y);
    }

    /**
     * Steps and draws the skeleton act last chose; both walk animations share the clock time, so
     * after a switch the new one continues from the same point in its cycle.
     */
    @Override
    public void draw(SpriteBatch batch, float t) {
        if (effect != null) {
            effect.draw(batch, t);
        }
        float lastTime = time;
        time += Gdx.graphics.getDeltaTime();
        // Cleared each frame so only events fired between lastTime and time are printed.
        events.clear();
        animation.apply(skeleton, lastTime, time, true, events);
        if (events.size > 0) System.out.println(events);
        // Recomputed after the pose is applied so the renderer draws this frame's pose.
        skeleton.updateWorldTransform();
        skeleton.update(Gdx.graphics.getDeltaTime());
        renderer.draw(batch, skeleton);
        if (message != null) {
            message.draw(batch, t);
        }
    }

    /**
     * Frees both atlases and the white fallback texture, which neither atlas holds.
     */
    @Override
    public void dispose() {
        atlas.dispose();
        atlasLeft.dispose();
        fakeTexture.dispose();
    }

}
