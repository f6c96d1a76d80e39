/*
 * Integer row and column pair tied to the DistanceCalculator that created it, used as a grid
 * position.
 */
package momo.locationcalculator;

class GridPoint
{
  int column;
  int row;
  final DistanceCalculator owner;

  GridPoint(DistanceCalculator distanceCalculator, int rowIndex, int columnIndex)
  {
    this.owner = distanceCalculator;
    this.row = rowIndex;
    this.column = columnIndex;
  }
}
