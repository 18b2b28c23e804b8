/*
 * Floating price popup that draws a price icon with up to four digit images beside it and rides a
 * move action upward. It removes itself from the stage root once it has no actions left. The
 * constructor starts a one-second rise with an alpha fade, and setAlive reuses an instance with a
 * slower rise.
 */
package com.telsadex.dididododefense.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.telsadex.dididododefense.AssetB;

public class ItemAward extends Actor
{
	final String TAG = "ItemAward";
	private int price ;
	MoveToAction moveto;
	AlphaAction alpha;
	ParallelAction parallelAction;

	public ItemAward()
	{
		price = 0;
	}

	public ItemAward(int _price, float posX, float posY)
	{
		price = _price;
		setPosition(posX, posY + 50);
		addAction(new ParallelAction());
		moveto = Actions.moveTo(posX, posY + 100, 1);
		alpha = Actions.fadeOut(1);
		parallelAction = Actions.parallel(moveto, alpha);
		addAction(parallelAction);
	}
	final float yDiff = 4;

	@Override
	public void act(float delta)
	{
		super.act(delta);

		// super.act drops finished actions first, so removal comes on the frame the last one
		// completes. An instance made with the no-argument constructor has no actions and leaves
		// on its first act.
		if (getActions().size == 0)
		{
			getStage().getRoot().removeActor(this);
		}

	}

	@Override
	public void draw(SpriteBatch batch, float alpha)
	{
		if (price > 0)
		{

			batch.draw(AssetB.price, getX(), getY());
			// Digits are right-aligned to end at x+40, and leading ones are skipped. For example,
			// 305 draws 3, 0 and 5 at +20, +30 and +40; 10000 or more shows only its low four
			// digits.
			if (price >= 1000)
			{
				batch.draw(getNumber(price / 1000 % 10), getX() + 10, getY() + 8);
			}
			if (price >= 100)
			{
				batch.draw(getNumber(price / 100 % 10), getX() + 20, getY() + 8);
			}

			if (price >= 10)
			{
				batch.draw(getNumber(price / 10 % 10), getX() + 30, getY() + 8);
			}

			batch.draw(getNumber(price % 10), getX() + 40, getY() + 8);
		}
	}

	TextureRegion getNumber(int number)
	{
		return number == 0 ? AssetB.p0 : number == 1 ? AssetB.p1 : number == 2 ? AssetB.p2 : number == 3 ? AssetB.p3	: number == 4 ? AssetB.p4 : number == 5 ? AssetB.p5 : number == 6 ? AssetB.p6	: number == 7 ? AssetB.p7 : number == 8 ? AssetB.p8 : AssetB.p9;
	}
	public ItemAward setAlive(int _price, float posX, float posY)
	{
		price = _price;
		setPosition(posX, posY + 30);
		addAction(new ParallelAction());
		moveto = Actions.moveTo(posX, posY + 80, 2);
		// Clearing here drops everything queued before, leaving only a two-second rise to 80 above
		// the point, with no fade.
		clearActions();
		addAction(moveto);
		return this;
	}
}
