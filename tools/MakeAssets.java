import java.awt.*;
import java.awt.image.BufferedImage;
import java.nio.file.*;
import java.util.*;
import java.util.List;
import java.util.regex.*;
import java.util.zip.Deflater;
import javax.imageio.ImageIO;

/**
 * Writes the placeholder atlases, images, level maps and roads under src/main/assets.
 * Run from the project root: java tools/MakeAssets.java
 * Atlas lines: name|WxH[|label[|#AARRGGBB o]]; {1-3,x} expands, % and %2 in the label are the
 * first and second expanded values, name*n makes frames 0..n-1, no label field labels with the name, o is an oval.
 */
public class MakeAssets {
	static final Path OUT = Path.of("src/main/assets");
	static final String T = "{Milk Tower,Frozen Tower,BubbleTower,Normal Tower,Pinwheel Tower,Bom Tower,Lightingl Tower,FlameTower,Radar Tower,Fish Tower,Poison Tower,Robot Tower,Laze Tower}1";
	static final String SPEC = """
			@logo/logo.pack
			9fury ngang|800x480|9fury
			@load/loadpack.pack
			loading|200x50|Loading
			@MainMenu.pack
			background|800x480|DiDiDoDo Defense|#ff3a7d44
			Play|240x100
			planet|180x180|Planet|o
			help|80x80|Help
			facebook|80x80|Facebook|#ff3b5998
			Sound|80x80
			Music|80x80
			@help.pack
			towerbg|440x260|
			helptitle|260x260|
			helpprice{0-9}|16x20|%
			tips|300x60|Tips
			tower|200x60|Tower
			p{1-13}a{1-3}|60x60
			price|40x24|$
			infop{1-13}|380x100|Tower % info
			namep{1-13}|200x40|Tower %
			newtower|300x60|New tower
			ok|120x60|OK
			p{1-13}|60x60|Tower %
			@helpback.pack
			helpbg{,2,3}|800x480|Help
			tip{1-6}|200x180|Tip %
			tipinfo{1-4}|460x180|Tip % info
			@seasonselectscreen.pack
			back|200x70|Back
			selecttheme|400x60|Select theme
			{no age,very cold age,what the age,dididodo age}|437x420
			{0-9}|16x24|%
			locked|200x200|Locked|#ff802020
			lefttriange{, black}|90x100|<
			righttriange{,black}|90x100|>
			@stageselect.pack
			Select Stage platform|270x450|
			Select Stage platform2|270x450||#ff8a6d3b
			lock|120x120|Locked|#ff802020
			achievement1|60x60|Gold|#ffffd700
			achievement2|60x60|Silver|#ffc0c0c0
			achievement3|60x60|Copper|#ffb87333
			achievement4|210x40|All clear
			dk{10-12}|175x120|Locked %|#ff802020
			stagenumber{1-12}|170x40|Stage %
			Back button|200x70|Back
			%T|40x40|%
			stagebar|800x80|Select stage
			season{a-d}{1-12}|224x128
			@tower.pack
			t{1-13}l{1-3}a{1-4}|60x60|T% L%2
			%T|60x60|%
			%Tdark|60x60|%
			b{1,3,4,6,9,11,12}|20x20||o
			b{2,5,7,10,13}a{1-2}|20x20||o
			b{5,10}a{1-2}_flip|20x20||o
			p7a{1,3,4}|30x30||o
			e1a{1-2}|60x40||o
			e{2,8,10}a{1-3}|40x40||o
			e{4,12,13}a{1-4}|40x40||o
			e{3,5,6,9,11}a{1-5}|40x40||o
			pw{1-3}|60x60|Wood
			platform{1-4}|60x60|Base
			Dead{1-4}|60x60||o
			@stop.pack
			bg|300x360|Menu
			{Resume,Restart,Quit}|180x60
			Volume on|180x50|Sound on|#ff2e8b57
			Volume off|180x50|Sound off|#ffb22222
			@gameover.pack
			award|120x60|Award
			bggameover|420x320|Game over|#ff553333
			You win|420x320||#ff335533
			planet|100x60|Planet
			unlock|200x50|Unlocked
			backgameover|100x60|Back
			gameovercontinue|140x60|Continue
			restartgameover|100x60|Restart
			youwin|300x80|You win!
			achievement1|60x60|Gold|#ffffd700
			achievement2|60x60|Silver|#ffc0c0c0
			achievement3|60x60|Copper|#ffb87333
			wave{0-9}|24x32|%
			{1-6,8,10-12}|120x40|Stage %
			0{7,9}|120x40|Stage %
			Share|100x60
			{raw,frozen,bbq,yum} age|200x40
			@preparepack.pack
			circle1|200x200||#fff0c020 o
			circle2|200x200||#ff3070e0 o
			prepare{1-3}|100x120|%
			prepare4|160x100|GO
			{1-12}|300x80|Stage %
			@gameui.pack
			levelup{1-7}|60x60|%|o
			blood1|8x7||#ff30c030
			blood2|8x7||#ff3050e0
			appear|60x60||o
			cleared|374x40|All trees cleared
			max|60x30|MAX
			jt|30x30|>
			yz|50x20||#60000000 o
			levelupbg|175x175||#404080ff o
			back2|60x60|Menu
			scoreingame|150x40|Score
			begin|120x50|Begin
			blueframe|60x60||#ff3070e0
			Border|60x60||#40ffffff
			T1|60x80|Baby|#ffffc0cb
			T2|60x80|Baby|#ffff9060
			T3|60x80|Baby|#ffff4040
			pause|200x40|Paused
			wave|60x30|Wave
			0{0-9}|12x18|%
			bartheme{1-4}|800x60|
			up|60x60|Up
			up black|60x60|Up
			light|100x20
			x{1,2}|60x60
			pr{0-9}|10x14|%
			cost|60x20|$
			del|60x60|Sell
			start2|60x60|Play
			stop|60x60|Pause
			live{1-10}|60x40|%
			{1-12}|120x30|Stage %
			wave{0-9}|24x30|%
			tagget|40x40||o
			uppop|30x30|!
			add|30x30|+
			gideinfo{1,2,4}|300x80|Guide %
			gidehand|60x60|Hand
			gidebg|800x480||#80000000
			gidedi|60x60||#60ffff00
			buttonx|50x50|X
			@neigou.pack
			energypack{,gameover}|400x300|Energy pack
			ok|100x50|OK
			{success,used,wrong}|300x80
			pr{0-9}|20x28|%
			gold{1-6}|120x80|Gold %
			Giftcode|120x50|Gift code
			p{300,500,1000}|120x80|%
			{back,buy,start}|100x50
			@planet.pack
			eff|80x80||o
			P1|720x720|Planet|#ff3a8f5a o
			cloud{1,2}|120x60||#fff0f0f0 o
			rock{1,2}|50x40
			tree{,1,3}|60x90
			house{1,2}|90x90
			13|60x60
			17*2|80x80
			{19-24}*2|60x60
			{0-12,14-16,19-24}_popup|160x80|Popup %
			effect_building|200x200||o
			back|100x60|Back
			@test/tree.pack
			bird*2|30x20
			""";
	// Per level: start cell "col,row", then moves (R, L, U, D and a cell count); the last cell holds the baby.
	static final String[] ROADS = {
			"0,4R5D2R6", "0,1R3U4R4D3R3", "0,5R2D4R3U3R3D2R1", "13,1L4U4L5D2", "0,3R2U3R4D5R3U2", "5,0U2L3U3R7D3",
			"0,6R3D5R4U3R3", "13,5L3D3L4U2L3", "0,2R2U3R3D4R3U4R2", "0,0R4U5R4D4R2", "13,3L2U3L4D5L3U2", "0,5R3D3L1D1R6U4R1",
			"0,3R6U2R4", "13,2L5U3L4D2", "0,1R2U4R3D3R3U3R1", "4,0U2R5U3L6D1", "0,5R4D4R5U2", "13,4L3D3L3U4L3D2",
			"0,2R3U3R3D3R3U2", "0,6R2D5R3U3R3D2R2", "13,1L3U2L3D1L3U3R2", "0,4R3D3R3U4R3D2", "6,0U1L4U4R7D3", "0,3R1U3R4D5R3U4L1",
			"13,3L7U2L3", "0,1R5U4R5", "0,6R3D4R3U3R3", "7,0U2R3U3L7D2", "0,2R2U2R3D3R3U4R2", "13,5L2D4L4U3L3",
			"0,4R4U2R3D5R3U2", "3,0U3L2U3R8D3", "0,5R2D3R2U2R3D3R2U3", "13,2L3U3L4D4L3U2", "0,0R3U5R3D3R3U2", "0,3R2D2R3U4R3D3R2",
			"0,2R4U3R6", "13,4L4D3L5U3", "0,5R3D4R4U4R2", "8,0U2L5U3R6D1", "0,6R2D4R3U3R3D3R1", "13,1L3U4L4D3L2",
			"0,3R3U2R3D4R3U3", "0,1R2U4R2D2R3U2R2D3", "13,6L3D4L4U3L3D2", "5,0U1R4U4L7D2", "0,4R2D3R3U4R3D4R2", "0,2R3U3R2D4R3U5R2D2" };

	record Reg(String name, int index, int w, int h, String label, int argb, boolean oval) {}

	public static void main(String[] args) throws Exception {
		StringBuilder spec = new StringBuilder(SPEC.replace("%T", T));
		String[] grass = { "5a9e3a", "dfe9f2", "c9a24a", "7a6aa8" }, road = { "c8a064", "9fb7c9", "8b5a2b", "d0c0e8" };
		for (int s = 1; s <= 4; s++) {
			String p = "abcd".charAt(s - 1) + "b";
			spec.append("@screen" + s + "pack\n" + p + "{1-4}|60x60|Tree\n"
					+ (s == 1 ? "ab{5d,6c1,7d}" : p + "{5-7}") + "|120x120|Big tree\nc" + s + "{r,l}|60x420|\n"
					+ "a0|60x60||#ff" + grass[s - 1] + "\n" + (s == 4 ? "" : "a0{0,1" + (s == 1 ? ",2" : "") + "}|60x60|\n")
					+ "a{1-4}|60x60||#80ffffff o\na{5-10}|60x60||#ff" + road[s - 1] + "\n");
		}
		String atlas = null;
		List<Reg> regs = new ArrayList<>();
		for (String line : (spec + "@").split("\n")) {
			if (line.startsWith("@")) {
				if (atlas != null) writeAtlas(atlas, regs);
				atlas = line.substring(1);
				regs.clear();
				continue;
			}
			String[] f = line.split("\\|", -1);
			String[] wh = f[1].split("x");
			String opt = f.length > 3 ? f[3] : "";
			Matcher c = Pattern.compile("#(\\w{8})").matcher(opt);
			for (String[] e : expand(f[0], null)) {
				String[] nf = e[0].split("\\*");
				int n = nf.length > 1 ? Integer.parseInt(nf[1]) : 1;
				String label = f.length > 2 ? f[2].replace("%2", e[e.length - 1]).replace("%", e[1]) : nf[0];
				int argb = c.reset().find() ? (int) Long.parseLong(c.group(1), 16) : colour(nf[0]);
				for (int i = 0; i < n; i++)
					regs.add(new Reg(nf[0], n > 1 ? i : -1, Integer.parseInt(wh[0]), Integer.parseInt(wh[1]), label,
							i > 0 ? new Color(argb, true).darker().getRGB() : argb, opt.endsWith("o")));
			}
		}
		writeImage("background.png", 800, 480, "Background", 0xff2a4d69);
		for (int i = 1; i <= 3; i++) writeImage("loading/" + i + ".png", 800, 480, "Tip " + i, 0xff204060);
		writeMaps();
	}

	static List<String[]> expand(String s, String first) {
		Matcher m = Pattern.compile("\\{([^}]*)\\}").matcher(s);
		if (!m.find()) return List.<String[]>of((s + "|" + first).split("\\|", -1));
		List<String[]> out = new ArrayList<>();
		for (String part : m.group(1).split(",", -1)) {
			Matcher r = Pattern.compile("(\\d+)-(\\d+)|([a-z])-([a-z])").matcher(part);
			List<String> vals = new ArrayList<>();
			if (r.matches() && r.group(1) != null)
				for (int v = Integer.parseInt(r.group(1)); v <= Integer.parseInt(r.group(2)); v++) vals.add("" + v);
			else if (r.matches())
				for (char v = r.group(3).charAt(0); v <= r.group(4).charAt(0); v++) vals.add("" + v);
			else vals.add(part);
			for (String v : vals)
				out.addAll(expand(s.substring(0, m.start()) + v + s.substring(m.end()), first == null ? v : first + "|" + v));
		}
		return out;
	}

	static int colour(String name) {
		if (name.contains("dark") || name.contains("black")) return 0xff555555;
		return Color.HSBtoRGB((name.replaceAll("\\d+$", "").hashCode() * 0x9E3779B9 >>> 24) / 255f, 0.5f, 0.85f);
	}

	static void draw(Graphics2D g, int x, int y, int w, int h, String label, int argb, boolean oval) {
		Color c = new Color(argb, true);
		g.setColor(c);
		if (oval) g.fillOval(x, y, w, h);
		else g.fillRect(x, y, w, h);
		if (label.isEmpty()) return;
		float lum = (0.3f * c.getRed() + 0.59f * c.getGreen() + 0.11f * c.getBlue()) / 255;
		g.setColor(lum > 0.6f && c.getAlpha() > 200 ? Color.BLACK : Color.WHITE);
		for (int size = Math.min(h * 3 / 4, 60); size >= 6; size--) {
			g.setFont(new Font("DejaVu Sans", Font.BOLD, size));
			FontMetrics fm = g.getFontMetrics();
			if (fm.stringWidth(label) <= w - 2 && fm.getAscent() - fm.getDescent() <= h) {
				g.drawString(label, x + (w - fm.stringWidth(label)) / 2, y + (h + fm.getAscent() - fm.getDescent()) / 2);
				return;
			}
		}
	}

	static void writeImage(String file, int w, int h, String label, int argb) throws Exception {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		draw(g, 0, 0, w, h, label, argb, false);
		Path p = OUT.resolve(file);
		Files.createDirectories(p.getParent());
		ImageIO.write(img, "png", p.toFile());
	}

	/** Packs the regions in rows on one page, tallest first, 2 px apart. */
	static void writeAtlas(String atlas, List<Reg> regs) throws Exception {
		List<Reg> sorted = new ArrayList<>(regs);
		sorted.sort((a, b) -> b.h - a.h);
		int pw = Math.max(1024, sorted.stream().mapToInt(Reg::w).max().getAsInt()), x = 0, y = 0, rowH = 0;
		int[][] xy = new int[sorted.size()][];
		for (int i = 0; i < xy.length; i++) {
			Reg r = sorted.get(i);
			if (x + r.w > pw) { x = 0; y += rowH + 2; rowH = 0; }
			xy[i] = new int[] { x, y };
			x += r.w + 2;
			rowH = Math.max(rowH, r.h);
		}
		BufferedImage img = new BufferedImage(pw, y + rowH, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		String page = Path.of(atlas.replaceAll("\\.pack$", "")).getFileName() + ".png";
		StringBuilder sb = new StringBuilder(page + "\nformat:RGBA8888\nfilter:Linear,Linear\nrepeat:none\n");
		for (int i = 0; i < xy.length; i++) {
			Reg r = sorted.get(i);
			draw(g, xy[i][0], xy[i][1], r.w, r.h, r.label, r.argb, r.oval);
			sb.append(r.name + "\nrotate:false\nxy:" + xy[i][0] + "," + xy[i][1] + "\nsize:" + r.w + "," + r.h + "\norig:"
					+ r.w + "," + r.h + "\noffset:0,0\nindex:" + r.index + "\n");
		}
		Path p = OUT.resolve(atlas);
		Files.createDirectories(p.getParent());
		Files.writeString(p, sb);
		ImageIO.write(img, "png", p.resolveSibling(page).toFile());
	}

	/** Maps: layer 0 ground spots (ids 1-4), "item" trees (11-15 small, 25/27/29 big), "road" (5, baby cell 23). */
	static void writeMaps() throws Exception {
		BufferedImage tiles = new BufferedImage(360, 300, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = tiles.createGraphics();
		for (int id = 1; id <= 30; id++)
			draw(g, (id - 1) % 6 * 60, (id - 1) / 6 * 60, 60, 60, "" + id, colour("t" + id / 10), false);
		Files.createDirectories(OUT.resolve("maps"));
		Files.createDirectories(OUT.resolve("data"));
		ImageIO.write(tiles, "png", OUT.resolve("maps/t.png").toFile());
		Files.writeString(OUT.resolve("maps/t.tsx"), "<tileset tilewidth=\"60\" tileheight=\"60\"><image source=\"t.png\"/></tileset>");
		for (int k = 0; k < 48; k++) {
			int s = k / 12 + 1, l = k % 12 + 1;
			String name = "level" + (s == 1 ? "" + l : "" + (s * 100 + l));
			int[][] ground = new int[8][14], item = new int[8][14], road = new int[8][14];
			Matcher m = Pattern.compile("(\\d+),(\\d+)|([RLUD])(\\d+)").matcher(ROADS[k]);
			m.find();
			int cx = Integer.parseInt(m.group(1)), cy = Integer.parseInt(m.group(2)), px = -1, py = 0;
			StringBuilder pts = new StringBuilder();
			while (m.find()) {
				int dx = "RL".indexOf(m.group(3)) < 0 ? 0 : m.group(3).equals("R") ? 1 : -1;
				int dy = dx != 0 ? 0 : m.group(3).equals("U") ? 1 : -1;
				int n = Integer.parseInt(m.group(4)) * 60;
				if (px < 0) {
					px = cx * 60 + 30 - 30 * dx;
					py = cy * 60 + 30 - 30 * dy;
					pts.append(px + "," + py);
					n += 30;
				}
				for (; n > 0; n--) {
					px += dx; py += dy;
					if ((px - 30) % 60 == 0 && (py - 30) % 60 == 0) {
						cx = px / 60; cy = py / 60;
						if (cy > 6 || road[cy][cx] != 0) throw new IllegalStateException(name + " road");
						road[cy][cx] = 5;
					}
					pts.append("," + px + "," + py);
				}
			}
			road[cy][cx] = 23;
			Files.writeString(OUT.resolve("data/" + name), pts);
			Random rnd = new Random(k);
			boolean[][] used = new boolean[8][14];
			used[3][3] = true;
			used[cy + 1][cx] = true;
			int[] big = { 25, 27, 29 }, small = { 11, 12, 13, 14, 15 };
			for (int t = 0, placed = 0; t < 500 && placed < 2 + l / 2 + l / 4; t++) {
				boolean isBig = placed < 1 + l / 4;
				int c = 1 + rnd.nextInt(isBig ? 11 : 12), r = rnd.nextInt(isBig ? 6 : 7), z = isBig ? 2 : 1;
				boolean free = true;
				for (int i = 0; i < z; i++)
					for (int j = 0; j < z; j++) free &= !used[r + i][c + j] && road[r + i][c + j] == 0;
				if (!free) continue;
				for (int i = 0; i < z; i++)
					for (int j = 0; j < z; j++) used[r + i][c + j] = true;
				item[r][c] = isBig ? big[rnd.nextInt(3)] : small[rnd.nextInt(5)];
				placed++;
			}
			for (int placed = 0; placed < 3;) {
				int c = 1 + rnd.nextInt(12), r = rnd.nextInt(7);
				if (!used[r][c] && road[r][c] == 0) { used[r][c] = true; ground[r][c] = 1 + rnd.nextInt(4); placed++; }
			}
			Files.writeString(OUT.resolve("maps/" + name + ".tmx"), "<map width=\"14\" height=\"8\" tilewidth=\"60\" tileheight=\"60\">"
					+ "<tileset firstgid=\"1\" source=\"t.tsx\"/>" + layer("g", ground) + layer("item", item) + layer("road", road) + "</map>");
		}
	}

	/** A layer in base64 zlib, rows from the top (row 7) down. */
	static String layer(String name, int[][] ids) {
		byte[] raw = new byte[8 * 14 * 4], out = new byte[600];
		for (int r = 0; r < 8; r++)
			for (int c = 0; c < 14; c++) raw[((7 - r) * 14 + c) * 4] = (byte) ids[r][c];
		Deflater d = new Deflater(9);
		d.setInput(raw);
		d.finish();
		int n = d.deflate(out);
		return "<layer name=\"" + name + "\" width=\"14\" height=\"8\"><data encoding=\"base64\" compression=\"zlib\">"
				+ Base64.getEncoder().encodeToString(Arrays.copyOf(out, n)) + "</data></layer>";
	}
}
