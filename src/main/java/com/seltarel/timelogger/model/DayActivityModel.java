/*
 * Groups one day's activities under a shared title; dayKey holds the grouping key that
 * HistoryModel takes from each activity's end-time string.
 */
package com.seltarel.timelogger.model;

import java.util.List;

public class DayActivityModel {
        public boolean completed;
		public String title;
		public String dayKey;
		public List<ActivityModel> activities;
		
		public DayActivityModel(){
			
		}
		public DayActivityModel(String month, List<ActivityModel> activities, String title){
			this.dayKey = month;
			this.activities = activities;
			this.title = title;
		}
}
