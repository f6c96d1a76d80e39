/*
 * Finds where on a sphere of RADIUS km the great-circle distances to three centres best match
 * three given distances, using a grid search. calculate scores Point2d cells with error at the
 * current cell size, keeps the 100 lowest, splits them finer and formats the best point.
 */
package momo.locationcalculator;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

class DistanceCalculator
{
  // In km: GeoState's 20015.099 km is half the Earth's circumference.
  static final double RADIUS = 6371.004D;
  final MainActivity owner;
  final Handler handler;

  DistanceCalculator(MainActivity mainActivity, Handler uiHandler)
  {
    this.owner = mainActivity;
    this.handler = uiHandler;
  }

  String calculate(double lat1, double lon1, double dist1, double lat2, double lon2, double dist2, double lat3, double lon3, double dist3)
  {
    // Posted before the search, so IconUpdater runs on the handler's thread, not this one.
    this.handler.post(new IconUpdater(this));
    GeoState[] circles = { new GeoState(this, lat1, lon1, dist1), new GeoState(this, lat2, lon2, dist2), new GeoState(this, lat3, lon3, dist3) };
    ArrayList<Point2d> cells = new ArrayList<>();
    // 37 rows from -90 to 90 by 72 columns from -180 to 175 give 2664 centres 5 degrees apart.
    for (int row = -18; row <= 18; row++)
      for (int column = -36; column < 36; column++)
        cells.add(new Point2d(this, row * 5.0D, column * 5.0D));
    // Each round splits the 100 cells that may come nearest into 5 x 5.
    for (double step = 5.0D; step > 1.0E-7D; step /= 5.0D)
    {
      // Steps go 5, 1, 0.2, ... down to 5^-10, which is 12 rounds, ending with centres about 2e-8
      // degrees apart.
      HashMap<Point2d, Double> bounds = new HashMap<>();
      for (Point2d cell : cells)
        bounds.put(cell, error(cell, circles, step));
      cells.sort(Comparator.comparingDouble(bounds::get));
      ArrayList<Point2d> next = new ArrayList<>();
      for (Point2d cell : cells.subList(0, 100))
        for (int row = -2; row <= 2; row++)
          for (int column = -2; column <= 2; column++)
            next.add(new Point2d(this, Math.max(-90.0D, Math.min(90.0D, cell.latitude + row * step / 5.0D)), cell.longitude + column * step / 5.0D));
      cells = next;
    }
    Point2d best = Collections.min(cells, Comparator.comparingDouble(cell -> error(cell, circles, 0.0D)));
    // Wraps longitude: 190 gives (730 % 360) - 180 = -170.
    return String.format(Locale.US, "%.6f, %.6f", best.latitude, (best.longitude + 540.0D) % 360.0D - 180.0D);
  }

  // The least squared distance errors within the cell of this size around the point.
  static double error(Point2d point, GeoState[] circles, double size)
  {
    double latitude = Math.toRadians(point.latitude);
    // Half-diagonal of the cell in km, taking RADIUS·π/180 km per degree and shrinking east-west
    // by cos(latitude); a miss within reach counts as 0.
    double reach = size / 2.0D * Math.toRadians(RADIUS) * Math.hypot(1.0D, Math.cos(latitude));
    double error = 0.0D;
    for (GeoState circle : circles)
    {
      double cosine = Math.sin(latitude) * Math.sin(Math.toRadians(circle.latitude)) + Math.cos(latitude) * Math.cos(Math.toRadians(circle.latitude)) * Math.cos(Math.toRadians(circle.longitude - point.longitude));
      // min keeps rounding above 1 from making acos NaN.
      error += Math.pow(Math.max(0.0D, Math.abs(RADIUS * Math.acos(Math.min(1.0D, cosine)) - circle.distance) - reach), 2.0D);
    }
    return error;
  }
}
