/*
 * Mutable working state for one circle of given centre and radius used by DistanceCalculator, with
 * progress flags, counters and a point list; the constructor normalises radii over a quarter
 * circumference.
 */
package momo.locationcalculator;

import java.util.Vector;

class GeoState
{
  int column;
  final DistanceCalculator owner;
  boolean done;
  boolean closed;
  int ring;
  int row;
  double distance;
  double latitude;
  Vector points;
  int segment;
  double longitude;
  int count;
  double originalLongitude;
  double heading;
  int step;

  GeoState(DistanceCalculator distanceCalculator, double lat, double lon, double dist)
  {
    this.owner = distanceCalculator;
    this.done = false;
    this.closed = false;
    this.points = new Vector();
    // Beyond a quarter of the Earth's circumference: work from the antipode instead
    if (dist > 10007.549681195593D)
    {
      // 20015.099... is twice the quarter limit, so a radius of 15000 km becomes 5015.1 km around
      // the antipode.
      this.distance = 20015.099362391185D - dist;
      // The longitude is moved by 180 degrees into range: 30 becomes -150, -30 becomes 150, and 0
      // takes the second branch and becomes 180.
      this.latitude = -lat;
      if (lon > 0.0D)
        this.longitude = -(180.0D - lon);
      else
        this.longitude = 180.0D + lon;
      // Only the antipode branch records the input longitude; otherwise originalLongitude keeps
      // its default of zero.
      this.originalLongitude = lon;
    }
    else
    {
      this.latitude = lat;
      this.longitude = lon;
      this.distance = dist;
    }
  }
}
