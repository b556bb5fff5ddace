/*
 * Drives one running MinRep5_4 sketch over loopback OSC and checks pixels of its canvas.
 * startSketch registers Frames for the sketch's post event, runs the sketch and opens a sender to
 * port 12000. Each test sends a message, waits in until for the sketch field showing it was
 * handled, then waits in Frames.next for a whole later frame before sampling pixels. The tests
 * share the sketch and run in name order, so each relies on the count, marks and canvas the
 * earlier ones left.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.illposed.osc.OSCMessage;
import com.illposed.osc.transport.OSCPortOut;

import java.net.InetAddress;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import processing.core.PApplet;
import processing.core.PImage;

/**
 * The running sketch, sent real OSC over UDP. It is started once, as it binds port 12000, so the
 * tests run in name order and each goes on from the state the one before left.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MinRep5_4Test {
	/**
	 * Colours are 0xRRGGBB; assertPixel masks away alpha before comparing.
	 */
	static final int GREY = 0xc8c8c8, WHITE = 0xffffff, BLACK = 0x000000, RED = 0xff0000;

	static MinRep5_4 sketch;
	static OSCPortOut osc;
	/**
	 * The test thread waits in next while the sketch's own thread calls post after each draw, so
	 * both methods hold its lock.
	 */
	static final Frames frames = new Frames();

	/** Takes a copy of the canvas after a whole frame has been drawn. */
	public static class Frames {
		private int wanted;
		private PImage shot;

		/**
		 * Counts down only while a shot is wanted; the frame that brings wanted to zero is copied
		 * and the waiting thread woken.
		 */
		public synchronized void post() {
			if (wanted > 0 && --wanted == 0) {
				shot = sketch.get();
				notifyAll();
			}
		}

		synchronized PImage next() throws InterruptedException {
			// Two frames rather than one: the first post may end a frame that began before the
			// call.
			wanted = 2;
			shot = null;
			// Up to ten waits of 500 ms, about five seconds; checking shot again also covers early
			// wakeups.
			for (int i = 0; i < 10 && shot == null; i++) {
				wait(500);
			}
			assertNotNull("no frame drawn", shot);
			return shot;
		}
	}

	@BeforeClass
	public static void startSketch() throws Exception {
		sketch = new MinRep5_4();
		sketch.registerMethod("post", frames);
		PApplet.runSketch(new String[] {"MinRep5_4"}, sketch);
		osc = new OSCPortOut(InetAddress.getLoopbackAddress(), 12000);
		// Waits until the sketch's points field is set before any test sends.
		until(() -> sketch.points != null);
	}

	/** Sends one message and, once the sketch has taken it, returns the canvas a whole frame after. */
	static PImage send(String address, Object argument, BooleanSupplier taken) throws Exception {
		osc.send(new OSCMessage(address, List.of(argument)));
		until(taken);
		return frames.next();
	}

	static void until(BooleanSupplier done) throws InterruptedException {
		// Polls every 50 ms up to 100 times, about five seconds, then asserts once more so that a
		// timeout fails.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(done.getAsBoolean());
	}

	static void assertPixel(PImage shot, int x, int y, int rgb) {
		// Compared as hex strings so that a failure shows both colours readably.
		assertEquals("pixel " + x + "," + y, Integer.toHexString(rgb), Integer.toHexString(shot.get(x, y) & 0xffffff));
	}

	@Test
	public void test1StartShowsKeyImage() throws Exception {
		PImage shot = frames.next();
		assertEquals(700, sketch.width);
		assertEquals(800, sketch.height);
		assertPixel(shot, 10, 10, GREY);
		assertPixel(shot, 20, 20, WHITE);
		assertPixel(shot, 400, 500, GREY);
	}

	@Test
	public void test2FirstDrawsSymbolInNextCell() throws Exception {
		// Each /first int draws one cell further right; cells are sampled 150 pixels apart, at x
		// 75, 225 and 375.
		assertPixel(send("/first", 1, () -> sketch.count == 1), 75, 81, BLACK);

		PImage shot = send("/first", 2, () -> sketch.count == 2);
		assertEquals(2, sketch.miniRep);
		assertPixel(shot, 20, 20, GREY);
		assertPixel(shot, 75, 81, BLACK);
		assertPixel(shot, 225, 81, BLACK);
	}

	@Test
	public void test3FirstWithFloatIsIgnored() throws Exception {
		// The float is sent without waiting; count then reaching 3, not 4, after /first 3 shows it
		// changed nothing.
		osc.send(new OSCMessage("/first", List.of(9.0f)));
		PImage shot = send("/first", 3, () -> sketch.miniRep == 3);
		assertEquals(3, sketch.count);
		assertPixel(shot, 375, 81, BLACK);
	}

	@Test
	public void test4SecondClearsCanvas() throws Exception {
		// After /second, count is back to 0 and the cells drawn before are grey again.
		PImage shot = send("/second", 1, () -> sketch.clear == 1);
		assertEquals(0, sketch.count);
		assertPixel(shot, 75, 81, GREY);
		assertPixel(shot, 225, 81, GREY);
	}

	@Test
	public void test5ThirdMarksCell() throws Exception {
		assertPixel(send("/third", 3, () -> sketch.play == 3), 390, 116, RED);
	}

	@Test
	public void test6FourthPaintsMarkerOut() throws Exception {
		assertPixel(send("/fourth", 1, () -> sketch.startEnd == 1), 390, 116, GREY);
	}
}
