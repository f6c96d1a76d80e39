/*
 * Latitude and longitude pair tied to the DistanceCalculator that created it, held as plain
 * mutable fields.
 */
package momo.locationcalculator;

class Point2d
{
  double latitude;
  double longitude;
  final DistanceCalculator owner;

  Point2d(DistanceCalculator distanceCalculator, double lat, double lon)
  {
    this.owner = distanceCalculator;
    this.latitude = lat;
    this.longitude = lon;
  }
}
