// Stands in for AdMob's AdError.
package d5

class a_2
