/*
 * Turns integer OSC messages arriving on port 12000 into notation-style symbols drawn on a 4 by 4
 * grid, plus a red playback marker that steps under the grid cells. oscEvent stores each message's
 * int in one of four shared fields (miniRep together with count, clear, play and startEnd). draw,
 * running at 30 frames per second, reads those fields every frame: count picks the grid cell,
 * miniRep picks the symbol, clear wipes the canvas, and play with startEnd moves or erases the
 * marker. The canvas is only repainted grey on a clear or while count is 1, so symbols placed in
 * earlier cells stay visible while the current cell is redrawn.
 */
import netP5.NetAddress;

import oscP5.OscMessage;
import oscP5.OscP5;

import processing.core.PApplet;
import processing.core.PImage;
import processing.core.PVector;

public class MinRep5_4 extends PApplet {

/**
 * Key image, drawn at (15, 15) whenever miniRep is 0, which is its value from setup until the
 * first /first message.
 */
PImage img1;

// the OscP5 and NetAddress objects
OscP5 oscP5;
/**
 * Built in setup for the local host on the same port 12000 that oscP5 listens on.
 */
NetAddress myRemoteLocation;

/**
 * x and y hold the pixel centre of the current grid cell; draw rewrites them in the count switch
 * and again in the playback switches, so when count is outside 1 to 16 a symbol lands wherever the
 * previous code left them.
 */
float x, y, u, v;
/**
 * Number of /first messages since the last clear; values 1 to 16 pick a grid cell row by row,
 * while 0 or anything above 16 leaves x and y unchanged.
 */
int count = 0;
/**
 * Set by /second; only the value 1 clears, and it keeps clearing every frame and pinning count to
 * 0 until a different value arrives.
 */
int clear = 0;
/**
 * Symbol index from /first: 0 shows the key image, 1 to 21 pick a symbol, and any other value
 * draws nothing.
 */
int miniRep;
// are we drawing symbols in realtime or are we playing them back?
int play = 0;
/**
 * Set by /fourth; while it is 1 the marker code only paints out the bar under the current x, y
 * instead of moving the red marker.
 */
int startEnd = 0;
/**
 * Loop index kept as a field; draw's for loop assigns it directly rather than declaring its own.
 */
int i = 0;

// positions the symbols are placed relative to
PVector[] points;


public void setup() {
  size(700, 800);
  background(200, 200, 200);
  smooth();
  miniRep = 0;
  // setup OSC
  oscP5 = new OscP5(this, 12000);
  // Local host target on the listening port 12000.
  myRemoteLocation = new NetAddress("127.0.0.1", 12000);

  img1 = loadImage("NotationKey.jpg");

  // Fifteen reference positions; draw visits one per pass of its loop.
  points = new PVector[15];

  for (int i = 0; i < points.length; i++) {
    // Every point starts at (600, 650) in the 700 by 800 window, so each pass of draw's loop
    // computes the same cell centres; e.g. cell 10 is 600 * 0.375 = 225 across and 650 * 0.625 =
    // 406.25 down.
    points[i] = new PVector(width-100, height-150);
  }
  // Draw is called about 30 times a second, so each OSC change shows within roughly one frame.
  frameRate(30);
}

/**
 * Runs every frame: first the clear or the cell and symbol for the current count and miniRep,
 * then, only while play is non-zero, the red marker for cell play and the erase of cell play - 1.
 */
public void draw() {
  // With play at 0 the loop stops after its first pass; during playback all 15 passes run and
  // repeat the same drawing, since the points are equal.
  for (i = 0; i < points.length; i++) {
    // Checked inside the loop, so a clear also resets count on every pass, and nothing else is
    // drawn that frame.
    if (clear == 1) {
      background(200, 200, 200);
      count = 0;
    } else { 
      // Maps count 1 to 16 row by row onto a 4 by 4 grid whose centres are the point scaled by
      // 0.125, 0.375, 0.625 or 0.875; e.g. count 7 is column 3, row 2: x = 600 * 0.625 = 375, y =
      // 650 * 0.375 = 243.75.
      switch(count) {
      case 0:
        break;
      case 1:
        x = points[i].x*0.125f;
        y = points[i].y*0.125f;
        // Repainting every frame while count is 1 removes the key image and any older page, so the
        // first cell starts fresh; later cells skip this and add to what is already on the canvas.
        background(200, 200, 200);
        break;
      case 2:
        x = points[i].x*0.375f;
        y = points[i].y*0.125f;
        break;
      case 3:
        x = points[i].x*0.625f;
        y = points[i].y*0.125f;
        break;
      case 4:
        x = points[i].x*0.875f;
        y = points[i].y*0.125f;
        break;
      case 5:
        x = points[i].x*0.125f;
        y = points[i].y*0.375f;
        break;
      case 6:
        x = points[i].x*0.375f;
        y = points[i].y*0.375f;
        break;
      case 7:
        x = points[i].x*0.625f;
        y = points[i].y*0.375f;
        break;
      case 8:
        x = points[i].x*0.875f;
        y = points[i].y*0.375f;
        break;
      case 9:
        x = points[i].x*0.125f;
        y = points[i].y*0.625f;
        break;
      case 10:
        x = points[i].x*0.375f;
        y = points[i].y*0.625f;
        break;
      case 11:
        x = points[i].x*0.625f;
        y = points[i].y*0.625f;
        break;
      case 12:
        x = points[i].x*0.875f;
        y = points[i].y*0.625f;
        break;
      case 13:
        x = points[i].x*0.125f;
        y = points[i].y*0.875f;
        break;
      case 14:
        x = points[i].x*0.375f;
        y = points[i].y*0.875f;
        break;
      case 15:
        x = points[i].x*0.625f;
        y = points[i].y*0.875f;
        break;
      case 16:
        x = points[i].x*0.875f;
        y = points[i].y*0.875f;
        break;
      }

      // Redrawn every frame with the latest miniRep, so a cell keeps whichever symbol arrived last
      // before count moved on; in cases 1 to 12 odd numbers use a round head and even numbers a
      // square head.
      switch(miniRep) {
      case 0:
        // The key image is drawn over the current canvas at a fixed spot, independent of x and y.
        image(img1, 15, 15);
   
        break;
        // DRAW SYMBOLS IN REAL-TIME
      case 1:
        beginShape();
        fill(0);
        stroke(0);
        ellipse(x, y, 50, 50);
        strokeWeight(10);
        // Straight stem 80 px long starting at the right edge of the 50 px head.
        line(x+25, y, x+105, y);
        endShape();

        break;
      case 2:
        beginShape();
        fill(0);
        stroke(0);
        rect(x-25, y-25, 50, 50);
        strokeWeight(10);
        line(x+25, y, x+105, y);
        endShape();

        break;
      case 3:
        beginShape();
        fill(0);
        stroke(0);
        ellipse(x, y, 50, 50);
        strokeWeight(10);
        // Stem rises from the head's right edge to a point 80 px higher and 80 px further right.
        line(x+25, y, x+105, y-80);
        endShape();

        break;
      case 4:
        beginShape();
        fill(0);
        stroke(0);
        rect(x-25, y-25, 50, 50);
        strokeWeight(10);
        line(x+25, y, x+105, y-80);
        endShape();

        break;
      case 5:
        beginShape();
        stroke(0);
        strokeWeight(10);
        // Dot 50 px above the head centre, sized by the 10 px stroke weight.
        point(x, y-50);
        fill(0);
        ellipse(x, y, 50, 50);
        endShape();

        break;
      case 6:
        beginShape();
        stroke(0);
        strokeWeight(10);
        point(x, y-50);
        fill(0);
        rect(x-25, y-25, 50, 50);
        endShape();

        break;
      case 7:
        beginShape();
        stroke(0);
        strokeWeight(10);
        point(x, y-50);
        fill(0);
        ellipse(x, y, 50, 50);
        strokeWeight(10);
        // Diagonal slash through the head, running from lower left to upper right.
        line(x-30, y+30, x+30, y-30);
        endShape();

        break;
      case 8:
        beginShape();
        stroke(0);
        strokeWeight(10);
        point(x, y-50);
        fill(0);
        rect(x-25, y-25, 50, 50);
        strokeWeight(10);
        line(x-35, y +35, x +35, y -35);
        endShape();
        break;
      case 9:
        beginShape();
        fill(0);
        stroke(0);
        ellipse(x, y, 50, 50);
        strokeWeight(10);
        // Same stem as case 1 but split into two pieces with a gap between x + 55 and x + 70.
        line(x+25, y, x+55, y);
        line(x+70, y, x+105, y);
        endShape();

        break;
      case 10:
        beginShape();
        fill(0);
        stroke(0);
        rect(x-25, y-25, 50, 50);
        strokeWeight(10);
        line(x+25, y, x+55, y);
        line(x+70, y, x+105, y);
        endShape();

        break;
      case 11:
        beginShape();
        fill(0);
        stroke(0);
        ellipse(x, y, 50, 50);
        strokeWeight(10);
        // Rising stem split into two pieces, with a gap between (x + 60, y - 35) and (x + 70, y -
        // 45).
        line(x+25, y, x+60, y-35);
        line(x+70, y-45, x+105, y-80);
        endShape();

        break;
      case 12:
        beginShape();
        fill(0);
        stroke(0);
        rect(x-25, y-25, 50, 50);
        strokeWeight(10);
        line(x+25, y, x+60, y-35);
        line(x+70, y-45, x+105, y-80);
        endShape();

        break;
      // Cases 13 to 17 share a right-hand bracket with a short tick and have 15 px markers top
      // left (open) and bottom left (filled), with straight top and bottom lines in 13 and 14 and
      // wavy bezier lines in 15 to 17.
      case 13:
        stroke(0);
        strokeWeight(3);
        noFill();
        ellipse(x-25, y-25, 15, 15);
        fill(0);
        ellipse(x-25, y+25, 15, 15);
        strokeWeight(7);
        // Three short segments form a dashed top line, while the bottom line below is one solid
        // stroke.
        line(x-15, y-25, x, y-25);
        line(x+10, y-25, x+35, y-25);
        line(x+45, y-25, x+70, y-25);
        line(x-17, y+25, x+70, y+25);
        noFill();
        strokeWeight(5);
        line(x +85, y, x +95, y);
        // Four vertices make the open bracket from y - 35 to y + 35, with noFill so it is not
        // closed.
        beginShape();
        vertex(x +70, y -35);
        vertex(x +80, y -25);
        vertex(x +80, y +25);
        vertex(x +70, y +35);
        endShape();
        break;
      case 14:
        stroke(0);
        strokeWeight(3);
        noFill();
        // The corner sits at x - 33, so this 15 px square is centred near the circle position of
        // case 13.
        rect(x-33, y-33, 15, 15);
        fill(0);
        rect(x-33, y+17, 15, 15);
        strokeWeight(7);
        line(x-15, y-25, x, y-25);
        line(x+10, y-25, x+35, y-25);
        line(x+45, y-25, x+70, y-25);
        line(x-17, y+25, x+70, y+25);
        noFill();
        strokeWeight(5);
        line(x +85, y, x +95, y);
        beginShape();
        vertex(x +70, y -35);
        vertex(x +80, y -25);
        vertex(x +80, y +25);
        vertex(x +70, y +35);
        endShape();
        break;
      case 15:
        stroke(0);
        strokeWeight(3);
        noFill();
        rect(x-33, y-33, 15, 15);
        fill(0);
        ellipse(x-25, y+25, 15, 15);
        noFill();
        strokeWeight(5);
        // Each bezier bows up and down between its end points, giving a wavy line in three pieces
        // on top and three below.
        bezier(x-17, y-25, x-10, y-35, x -5, y -15, x, y-25); 
        bezier(x+10, y -25, x+18, y-35, x +25, y -15, x+35, y-25); 
        bezier(x+45, y -25, x+53, y-35, x +60, y -15, x+70, y-25); 
        bezier(x -20, y +25, x-10, y +15, x -5, y +35, x +10, y +25); 
        bezier(x +10, y +25, x+18, y +15, x +25, y +35, x +35, y +25); 
        bezier(x +35, y +25, x+53, y +15, x +60, y +35, x +70, y +25); 

        noFill();
        strokeWeight(5);
        line(x +85, y, x +95, y);
        beginShape();
        vertex(x +70, y -35);
        vertex(x +80, y -25);
        vertex(x +80, y +25);
        vertex(x +70, y +35);
        endShape();
        break;
      case 16:
        stroke(0);
        strokeWeight(3);
        noFill();
        ellipse(x-25, y-25, 15, 15);
        fill(0);
        rect(x-33, y+17, 15, 15);
        noFill();
        strokeWeight(5);
        bezier(x-17, y-25, x-10, y-35, x -5, y -15, x, y-25); 
        bezier(x+10, y -25, x+18, y-35, x +25, y -15, x+35, y-25); 
        bezier(x+45, y -25, x+53, y-35, x +60, y -15, x+70, y-25); 
        bezier(x -20, y +25, x-10, y +15, x -5, y +35, x +10, y +25); 
        bezier(x +10, y +25, x+18, y +15, x +25, y +35, x +35, y +25); 
        bezier(x +35, y +25, x+53, y +15, x +60, y +35, x +70, y +25); 

        noFill();
        strokeWeight(5);
        line(x +85, y, x +95, y);
        beginShape();
        vertex(x +70, y -35);
        vertex(x +80, y -25);
        vertex(x +80, y +25);
        vertex(x +70, y +35);
        endShape();
        break;
      case 17:
        stroke(0);
        strokeWeight(3);
        noFill();
        rect(x-33, y-33, 15, 15);
        fill(0);
        rect(x-33, y+17, 15, 15);
        noFill();
        strokeWeight(5);
        bezier(x-17, y-25, x-10, y-35, x -5, y -15, x, y-25); 
        bezier(x+10, y -25, x+18, y-35, x +25, y -15, x+35, y-25); 
        bezier(x+45, y -25, x+53, y-35, x +60, y -15, x+70, y-25); 
        bezier(x -20, y +25, x-10, y +15, x -5, y +35, x +10, y +25); 
        bezier(x +10, y +25, x+18, y +15, x +25, y +35, x +35, y +25); 
        bezier(x +35, y +25, x+53, y +15, x +60, y +35, x +70, y +25); 

        noFill();
        strokeWeight(5);
        line(x +85, y, x +95, y);
        beginShape();
        vertex(x +70, y -35);
        vertex(x +80, y -25);
        vertex(x +80, y +25);
        vertex(x +70, y +35);
        endShape();
        break;
      // Cases 18 to 21 draw a small head upper right and a larger head lower left, a bracket
      // nearer the centre and three parallel rising strokes; 19 and 21 use squares for both heads,
      // 20 a small circle with a large square, and 20 and 21 add a slash through each head.
      case 18:
        stroke(0);
        strokeWeight(3);
        fill(0);
        ellipse(x+5, y-25, 10, 10);
        ellipse(x-25, y+5, 20, 20);
        noFill();
        strokeWeight(5);  
        line(x+25, y, x+35, y);
        beginShape();
        vertex(x+15, y-35);
        vertex(x+25, y-25);
        vertex(x+25, y+25);
        vertex(x+15, y+35);
        endShape();

        strokeWeight(3);  

        // Three parallel strokes, each rising 15 or 16 px over 20 px, stacked 7 to 8 px apart.
        line(x+30, y-5, x+50, y-20); 
        line(x+30, y-13, x+50, y-28); 
        line(x+30, y-20, x+50, y-36);
        break;
      case 19:
        stroke(0);
        strokeWeight(3);
        fill(0);
        rect(x, y-30, 10, 10);
        rect(x-30, y, 20, 20); 
        noFill();
        strokeWeight(5);  
        line(x+25, y, x+35, y);
        beginShape();
        vertex(x+15, y-35);
        vertex(x+25, y-25);
        vertex(x+25, y+25);
        vertex(x+15, y+35);
        endShape();

        strokeWeight(3);  

        line(x+30, y-5, x+50, y-20); 
        line(x+30, y-13, x+50, y-28); 
        line(x+30, y-20, x+50, y-36);
        break;
      case 20:
        stroke(0);
        strokeWeight(3);
        fill(0);
        ellipse(x+5, y-25, 10, 10);
        // Slash across the small head, drawn before the large square so it uses the same 3 px
        // weight.
        line(x-1, y-19, x+11, y-33); 
        rect(x-30, y, 20, 20); 
        line(x-32, y+22, x-8, y-2); 
        noFill();
        strokeWeight(5);  
        line(x+25, y, x+35, y);
        beginShape();
        vertex(x+15, y-35);
        vertex(x+25, y-25);
        vertex(x+25, y+25);
        vertex(x+15, y+35);
        endShape();

        strokeWeight(3);  

        line(x+30, y-5, x+50, y-20); 
        line(x+30, y-13, x+50, y-28); 
        line(x+30, y-20, x+50, y-36);
        break;
      case 21:
        stroke(0);
        strokeWeight(3);
        fill(0);
        rect(x, y-30, 10, 10);
        line(x-1, y-19, x+11, y-33); 
        rect(x-30, y, 20, 20); 
        line(x-32, y+22, x-8, y-2); 
        noFill();
        strokeWeight(5);  
        line(x+25, y, x+35, y);
        beginShape();
        vertex(x+15, y-35);
        vertex(x+25, y-25);
        vertex(x+25, y+25);
        vertex(x+15, y+35);
        endShape();

        strokeWeight(3);  

        line(x+30, y-5, x+50, y-20); 
        line(x+30, y-13, x+50, y-28); 
        line(x+30, y-20, x+50, y-36);
        break;
      }
    }

    // Without playback the rest of the loop body is skipped and the for loop ends after this
    // single pass.
    if (play == 0) {
      break;
    }
    
// DRAW THE PLAYBACK MARKER LINES under each symbol
    if (startEnd == 1) {
   
        // Paints over the bar 35 px below the current x, y in background grey; x, y here are
        // whatever the count switch or the previous frame left.
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
    } else {
      // Draws a red bar 80 px wide under grid cell play, using the same cell mapping as the count
      // switch; play values above 16 draw no bar.
      switch(play) {
      case 0:

        break;

      case 1:
        // play 1
        x = points[i].x*0.125f;
        y = points[i].y*0.125f;
        beginShape();
        stroke(255, 0, 0);    // red
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 2:
        x = points[i].x*0.375f;
        y = points[i].y*0.125f;
        beginShape();
        stroke(255, 0, 0);    // red
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 3:
        x = points[i].x*0.625f;
        y = points[i].y*0.125f;
        beginShape();
        stroke(255, 0, 0);    // red
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 4:
        x = points[i].x*0.875f;
        y = points[i].y*0.125f;
        beginShape();
        stroke(255, 0, 0);    // red
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 5:
        x = points[i].x*0.125f;
        y = points[i].y*0.375f;
        beginShape();
        stroke(255, 0, 0);    // red
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 6:
        x = points[i].x*0.375f;
        y = points[i].y*0.375f;
        beginShape();
        stroke(255, 0, 0);    // red
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 7:
        x = points[i].x*0.625f;
        y = points[i].y*0.375f;
        beginShape();
        stroke(255, 0, 0);    // red
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 8:
        x = points[i].x*0.875f;
        y = points[i].y*0.375f;
        beginShape();
        stroke(255, 0, 0);    // red
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 9:
        x = points[i].x*0.125f;
        y = points[i].y*0.625f;
        beginShape();
        stroke(255, 0, 0);    // red
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 10:
        x = points[i].x*0.375f;
        y = points[i].y*0.625f;
        beginShape();
        stroke(255, 0, 0);    // red
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 11:
        x = points[i].x*0.625f;
        y = points[i].y*0.625f;
        beginShape();
        stroke(255, 0, 0);    // red
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 12:
        x = points[i].x*0.875f;
        y = points[i].y*0.625f;
        beginShape();
        stroke(255, 0, 0);    // red
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 13:
        x = points[i].x*0.125f;
        y = points[i].y*0.875f;
        beginShape();
        stroke(255, 0, 0);    // red
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 14:
        x = points[i].x*0.375f;
        y = points[i].y*0.875f;
        beginShape();
        stroke(255, 0, 0);    // red
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 15:
        x = points[i].x*0.625f;
        y = points[i].y*0.875f;
        beginShape();
        stroke(255, 0, 0);    // red
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 16:
        x = points[i].x*0.875f; 
        y = points[i].y*0.875f;
        beginShape();
        stroke(255, 0, 0);    // red
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      }

      // PLAYBACK STUFF: erase the marker of the previous step
      switch(play-1) {

      // Erases the bar under cell play - 1, so stepping play up by one moves the marker; play 1
      // erases nothing, and a jump of more than one leaves the older bar on screen. x and y are
      // left at that previous cell for the next frame.
      case 1:
        x = points[i].x*0.125f;
        y = points[i].y*0.125f;
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 2:
        x = points[i].x*0.375f;
        y = points[i].y*0.125f;
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 3:
        x = points[i].x*0.625f;
        y = points[i].y*0.125f;
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 4:
        x = points[i].x*0.875f;
        y = points[i].y*0.125f;
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
                case 5:
        x = points[i].x*0.125f;
        y = points[i].y*0.375f;
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 6:
        x = points[i].x*0.375f;
        y = points[i].y*0.375f;
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 7:
        x = points[i].x*0.625f;
        y = points[i].y*0.375f;
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 8:
        x = points[i].x*0.875f;
        y = points[i].y*0.375f;
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
                case 9:
        x = points[i].x*0.125f;
        y = points[i].y*0.625f;
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 10:
        x = points[i].x*0.375f;
        y = points[i].y*0.625f;
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 11:
        x = points[i].x*0.625f;
        y = points[i].y*0.625f;
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 12:
        x = points[i].x*0.875f;
        y = points[i].y*0.625f;
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
       case 13:
        x = points[i].x*0.125f;
        y = points[i].y*0.875f;
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 14:
        x = points[i].x*0.375f;
        y = points[i].y*0.875f;
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 15:
        x = points[i].x*0.625f;
        y = points[i].y*0.875f;
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      case 16:
        x = points[i].x*0.875f;
        y = points[i].y*0.875f;
        beginShape();
        stroke(200, 200, 200);    // draw in background colour
        strokeWeight(10);
        line(x-25, y+35, x+55, y+35);  
        endShape();
        break;
      }
    }
  }
}

/**
 * Called by oscP5 for each incoming message; each of the four addresses accepts only a message
 * whose type tag is exactly one int, stores that int in its field and returns, and other addresses
 * or argument types change nothing.
 */
public void oscEvent(OscMessage theOscMessage) { 
   if (theOscMessage.checkAddrPattern("/first")==true) { 
    if (theOscMessage.checkTypetag("i")) { 
      // count advances before miniRep is set, so each /first both moves to the next cell and names
      // its symbol; e.g. three messages after a clear fill cells 1, 2 and 3. If clear is still 1,
      // the next frame resets count to 0 and the step is lost.
      count++;
      miniRep = theOscMessage.get(0).intValue(); //get first argument
      println(" values: "+miniRep);
    } 
    return;
  }
  
   if (theOscMessage.checkAddrPattern("/second")==true) { 
    if (theOscMessage.checkTypetag("i")) { 
      // Must later be set to a value other than 1, or draw keeps clearing and no symbols appear.
      clear = theOscMessage.get(0).intValue(); //get first argument
      println(" clear: "+clear);
    } 
    return;
  }
  
     if (theOscMessage.checkAddrPattern("/third")==true) { 
    if (theOscMessage.checkTypetag("i")) { 
      // Read directly by draw as the cell for the red marker; 0 turns playback off.
      play = theOscMessage.get(0).intValue(); //get first argument
      println(" play: "+play);
    } 
    return;
  }
  
  if (theOscMessage.checkAddrPattern("/fourth")==true) { 
    if (theOscMessage.checkTypetag("i")) { 
      // Values other than 1 let the marker code move the red bar again.
      startEnd = theOscMessage.get(0).intValue(); //get first argument
      println(" startEnd: "+startEnd);
    } 
    return;
  
  }  
}

/**
 * Starts the sketch by class name, placing any command-line arguments after it for PApplet.main.
 */
public static void main(String[] passedArgs) {
  String[] appletArgs = {"MinRep5_4"};
  if (passedArgs != null) {
    PApplet.main(concat(appletArgs, passedArgs));
  } else {
    PApplet.main(appletArgs);
  }
}
}
