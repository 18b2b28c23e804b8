/*
 * Lays out actors on a grid that splits a screen area into equal cells. Cells are addressed by
 * 1-based, possibly fractional, column and row indices. get converts an index into the centre of a
 * cell, shifted by offset and by padding between cells. align then moves an Actor so that one of
 * its edges, corners or its centre meets the matching point of that cell. The column and row
 * counts are stored minus one.
 */
package com.telsadex.dididododefense;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class GridLayout {
	public float padding_x = 0, padding_y = 0;
	public float offset_x = 0, offset_y = 0;
	private float sizeWidth, sizeHeight;
	/**
	 * get(float, float) returns this single shared vector, so callers must copy it before calling
	 * get again.
	 */
	public final static Vector2 temp = new Vector2();

	private float screenWidth, screenHeight;

	/**
	 * With 4 columns on an 800-wide screen each cell is 200 wide; zero columns gives an infinite
	 * float width.
	 */
	public float getCellWidth() {
		return screenWidth / getColumns();
	}

	public float getCellHeight() {
		return screenHeight / getRows();
	}

	public float getCellCenterX() {
		return getCellWidth() / 2;
	}

	public float getCellCenterY() {
		return getCellHeight() / 2;
	}

	/**
	 * update only stores the counts, so it may run before the screen size is assigned.
	 */
	public GridLayout(float columns, float rows, float screenW, float screenH) {
		update(columns, rows);
		this.screenWidth = screenW;
		this.screenHeight = screenH;
	}

	public GridLayout(float columns, float rows) {
		this(columns, rows, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
	}

	public void update(float columns, float rows) {
		setColumns(columns);
		setRows(rows);
	}

	/**
	 * Cell centre formula: with 200-wide cells, no offset and padding 10, column 2 gives 100 + 210
	 * × 1 = 310.
	 */
	public Vector2 get(float indexX, float indexY) {
		float x = offset_x + getCellWidth() / 2
				+ (padding_x + getCellWidth()) * (indexX - 1);
		float y = offset_y + getCellHeight() / 2
				+ (padding_y + getCellHeight()) * (indexY - 1);
		temp.set(x, y);
		return temp;
	}

	/**
	 * Same result as get(float, float), but written into the caller's vector instead of the shared
	 * one.
	 */
	public void get(float indexX, float indexY, Vector2 out) {
		float x = offset_x + getCellWidth() / 2
				+ (padding_x + getCellWidth()) * (indexX - 1);
		float y = offset_y + getCellHeight() / 2
				+ (padding_y + getCellHeight()) * (indexY - 1);
		out.set(x, y);
	}

	public static enum Align {
		LeftBottom, LeftTop, RightTop, RightBottom, Center, LeftMiddle, RightMiddle, TopMiddle, BottomMiddle
	};

	public void align(Actor entity) {
		// Uses the middle index (columns − 1) / 2 + 1: 5 columns give 3, while 4 columns give 2.5,
		// which is centred on the screen middle at 400 for an 800-wide screen.
		align(entity, sizeWidth / 2 + 1, sizeHeight / 2 + 1, Align.Center);
	}

	public void align(Actor entity, float indexX, float indexY) {
		align(entity, indexX, indexY, Align.Center);
	}

	/**
	 * A null align throws from the switch itself, since every enum constant has a case.
	 */
	public void align(Actor entity, float indexX, float indexY, Align align) {

		switch (align) {
		case LeftBottom:
			Vector2 pos_lb = get(indexX, indexY);
			pos_lb.x -= getCellCenterX();
			pos_lb.y -= getCellCenterY();
			entity.setPosition(pos_lb.x, pos_lb.y);
		break;
		case LeftTop:
			Vector2 pos_lt = get(indexX, indexY);
			pos_lt.x -= getCellCenterX();
			pos_lt.y += getCellCenterY();
			pos_lt.y -= entity.getHeight();
			entity.setPosition(pos_lt.x, pos_lt.y);
		break;
		case RightTop:
			Vector2 pos_rt = get(indexX, indexY);
			pos_rt.x += getCellCenterX();
			pos_rt.x -= entity.getWidth();
			pos_rt.y += getCellCenterY();
			pos_rt.y -= entity.getHeight();
			entity.setPosition(pos_rt.x, pos_rt.y);
		break;
		case RightBottom:
			Vector2 pos_rb = get(indexX, indexY);
			pos_rb.x += getCellCenterX();
			pos_rb.x -= entity.getWidth();
			pos_rb.y -= getCellCenterY();
			entity.setPosition(pos_rb.x, pos_rb.y);
		break;
		case Center:
			Vector2 pos_c = get(indexX, indexY);
			pos_c.x -= getCellWidth() / 2;
			pos_c.y -= getCellHeight() / 2;
			// Net effect is the cell centre minus half the actor size, e.g. centre 300 and width
			// 50 give x 275.
			pos_c.x += (getCellWidth() - entity.getWidth()) / 2;
			pos_c.y += (getCellHeight() - entity.getHeight()) / 2;
			entity.setPosition(pos_c.x, pos_c.y);
		break;
		case LeftMiddle:
			Vector2 pos_lm = get(indexX, indexY);
			pos_lm.x -= getCellCenterX();
			entity.setPosition(pos_lm.x, pos_lm.y);
		break;
		case RightMiddle:
			Vector2 pos_rm = get(indexX, indexY);
			pos_rm.x += getCellCenterX();
			pos_rm.x -= entity.getWidth();
			entity.setPosition(pos_rm.x, pos_rm.y);
		break;
		case TopMiddle:
			Vector2 pos_tm = get(indexX, indexY);
			pos_tm.y += getCellCenterY();
			pos_tm.y -= entity.getHeight();
			entity.setPosition(pos_tm.x, pos_tm.y);
		break;
		case BottomMiddle:
			Vector2 pos_bm = get(indexX, indexY);
			pos_bm.y -= getCellCenterY();
			entity.setPosition(pos_bm.x, pos_bm.y);
		break;
		default:
			throw new GdxRuntimeException("Not supported !");
		}
	}

	/**
	 * Left edge of column i, i.e. the cell centre from get minus half a cell width.
	 */
	public float getX(float i) {
		return offset_x + (padding_x + getCellWidth()) * (i - 1);
	}

	public float getY(float j) {
		return offset_y + (padding_y + getCellHeight()) * (j - 1);
	}

	public float getColumns() {
		return sizeWidth + 1;
	}

	public void setColumns(float size) {
		this.sizeWidth = size - 1;
	}

	public float getRows() {
		return sizeHeight + 1;
	}

	public void setRows(float size) {
		this.sizeHeight = size - 1;
	}

}
