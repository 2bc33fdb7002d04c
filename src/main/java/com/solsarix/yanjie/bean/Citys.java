/*
 * Three levels share one shape, an int region_id, a region_name and a list of the next level, with
 * the area as the leaf. Gson fills them from the region table. toString on each level returns
 * region_name alone, so widgets that render items through toString show just the name.
 */
package com.solsarix.yanjie.bean;

import java.util.List;

/**
 * The region table of assets/city_area.json: provinces, each with its cities, each with its
 * areas, sorted by region_id.
 */
public class Citys {
    /**
     * Null when the JSON lacks the data key, as Gson leaves missing fields unset.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An absent or null id leaves the primitive at 0, so 0 cannot be told apart from a missing
         * id.
         */
        private int region_id;
        private String region_name;
        private List<CityRegionsBean> city_regions;

        public int getRegion_id() {
            return region_id;
        }

        public String getRegion_name() {
            return region_name;
        }

        /**
         * The name the region picker shows.
         */
        @Override
        public String toString() {
            return region_name;
        }

        public List<CityRegionsBean> getCity_regions() {
            return city_regions;
        }

        public static class CityRegionsBean {
            private int region_id;
            private String region_name;
            private List<AreaRegionsBean> area_regions;

            public int getRegion_id() {
                return region_id;
            }

            public String getRegion_name() {
                return region_name;
            }

            /**
             * The name the region picker shows.
             */
            @Override
            public String toString() {
                return region_name;
            }

            /**
             * Null for a city whose JSON has no area_regions, so check before iterating.
             */
            public List<AreaRegionsBean> getArea_regions() {
                return area_regions;
            }

            public static class AreaRegionsBean {
                private int region_id;
                private String region_name;

                public int getRegion_id() {
                    return region_id;
                }

                public String getRegion_name() {
                    return region_name;
                }

                /**
                 * The name the region picker shows.
                 */
                @Override
                public String toString() {
                    return region_name;
                }
            }
        }
    }
}
