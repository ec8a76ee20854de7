/*
 * Checks what the graphs and the motion diagram hold after one default run, and what Re-start
 * leaves of them. The default run has vx = 4, vy = 10 and g = 10, with steps of 0.01 s, so the
 * ball lands at t = 2 and x = 8. Expected points come straight from x = 4t and y = 10t − 5t².
 */
package EP.EP_chapter04.projectile_motion_v2_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** What the motion diagram and the graphs hold after a run. */
class DrawingTest extends SimulationTest {

  @Test
  void aRunLeavesItsTracesAndImages() throws Exception {
    projectile_motion_v2View view = start()._view;
    playUntilPaused();
    List<double[]> y = view.yplot.points, x = view.xplot.points;
    // 201 points are one at t = 0 plus 200 steps of 0.01 s up to t = 2.
    assertEquals(201, y.size());
    assertArrayEquals(new double[] { 0, 0 }, y.get(0), 1e-9);
    // Point 100 is at t = 1, where y = 10·1 − 5·1² = 5.
    assertArrayEquals(new double[] { 1, 5 }, y.get(100), 1e-9);
    assertArrayEquals(new double[] { 2, 0 }, y.get(200), 1e-9);
    assertArrayEquals(new double[] { 2, 8 }, x.get(200), 1e-9);
    assertArrayEquals(new double[] { 2, -10 }, view.vyplot.points.get(200), 1e-9);
    assertArrayEquals(new double[] { 2, 4 }, view.vxplot.points.get(200), 1e-9);
    assertArrayEquals(new double[] { 2, -10 }, view.ayplot.points.get(200), 1e-9);
    assertArrayEquals(new double[] { 2, 0 }, view.axplot.points.get(200), 1e-9);
    // There are 11 images, one every 0.2 s (20 steps), at indexes 0 to 10. For example, image 5 at
    // t = 1 sits at (4, 5); its X projection is (4, 0) and its Y projection is (0, 5).
    for (int image = 0; image <= 10; image++) {
      double t = 0.2 * image;
      InteractiveParticle at = view.particleSet.elements[image];
      assertArrayEquals(new double[] { 4 * t, 10 * t - 5 * t * t }, new double[] { at.x, at.y }, 1e-9);
      assertArrayEquals(new double[] { 4 * t, 0 }, new double[] { view.particleSetX.elements[image].x, view.particleSetX.elements[image].y }, 1e-9);
      assertArrayEquals(new double[] { 0, at.y }, new double[] { view.particleSetY.elements[image].x, view.particleSetY.elements[image].y }, 1e-9);
    }
    assertArrayEquals(new double[] { 8, 0 }, new double[] { view.particle.x, view.particle.y }, 1e-9);
    // An update after the run has stopped must not add a point to the traces.
    onEdt(() -> model._updateModel());
    view.update();
    assertEquals(201, y.size());
    onEdt(() -> {
      // Re-start clears each trace down to the single starting point at the origin.
      view.restart.doClick();
      assertEquals(1, y.size());
      assertArrayEquals(new double[] { 0, 0 }, y.get(0), 1e-9);
    });
  }

}
