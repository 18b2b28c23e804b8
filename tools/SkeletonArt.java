import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import java.nio.file.*;

/** Writes the placeholder skeletons (monsters <season>_<n>, the planet's test/*): java tools/SkeletonArt.java from the project root. */
public class SkeletonArt {
	static final String A = "src/main/assets/";
	static final String JSON = "{\"bones\":[{\"name\":\"root\"}],\"slots\":[{\"name\":\"d\",\"bone\":\"root\",\"attachment\":\"d\"}],"
		+ "\"skins\":{\"default\":{\"d\":{\"d\":{%s}}}},\"animations\":{\"walk\":{}}}";

	static void skeleton (String name, String page, int x, int y, int w, int h, String attachment) throws Exception {
		Files.writeString(Path.of(A + name + ".atlas"), page + "\nformat:RGBA8888\nfilter:Linear,Linear\nrepeat:none\nd\nrotate:false\nxy:"
			+ x + "," + y + "\nsize:" + w + "," + h + "\norig:" + w + "," + h + "\noffset:0,0\nindex:-1\n");
		Files.writeString(Path.of(A + name + ".json"), String.format(JSON, attachment));
	}

	public static void main (String[] args) throws Exception {
		BufferedImage m = new BufferedImage(1024, 256, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = m.createGraphics();
		for (int s = 1; s <= 4; s++)
			for (int n = 1; n <= 13; n++) {
				g.setColor(Color.getHSBColor((n - 1) / 13f, 0.9f, 1.15f - 0.15f * s));
				g.fillOval((n - 1) * 60 + 2, (s - 1) * 60 + 2, 56, 56);
				skeleton(s + "_" + n, "monsters.png", (n - 1) * 60, (s - 1) * 60, 60, 60, "\"y\":30,\"width\":60,\"height\":60");
			}
		ImageIO.write(m, "png", new File(A + "monsters.png"));

		Files.createDirectories(Path.of(A + "test"));
		BufferedImage p = new BufferedImage(1024, 512, BufferedImage.TYPE_INT_ARGB);
		g = p.createGraphics();
		String size = "\"width\":150,\"height\":150";
		for (int id = 0; id <= 16; id++) {
			if (id == 13) continue;
			int x = id * 60;
			g.setColor(Color.getHSBColor(id / 17f, 0.8f, 0.9f));
			if (id == 4 || id == 9 || id == 10 || id == 12 || id == 15) {
				g.fillOval(x + 2, 2, 56, 56);
				skeleton("test/" + id + "_left_right", "skel.png", x, 0, 60, 60, size);
			} else {
				g.fillPolygon(new int[] {x + 2, x + 58, x + 2}, new int[] {62, 90, 118}, 3);
				g.fillPolygon(new int[] {x + 58, x + 2, x + 58}, new int[] {122, 150, 178}, 3);
				skeleton("test/" + id + "_right", "skel.png", x, 60, 60, 60, size);
				skeleton("test/" + id + "_left", "skel.png", x, 120, 60, 60, size);
			}
		}
		g.setColor(new Color(0x3070e0));
		g.fillOval(2, 182, 196, 76);
		skeleton("test/ocean", "skel.png", 0, 180, 200, 80, "\"width\":200,\"height\":80");
		g.setColor(new Color(0x20c0a0));
		g.fillOval(202, 182, 196, 76);
		skeleton("test/ocean_NTTD", "skel.png", 200, 180, 200, 80, "\"width\":200,\"height\":80");
		ImageIO.write(p, "png", new File(A + "test/skel.png"));
	}
}
