/*
 * Stand-in for the repository platform's scheduled property type: when and how often something runs.
 */
package com.hp.systinet.repository.sdm.propertytypes;

public class Scheduled {

    public enum RecurrenceType {
        DAILY, HOURLY, INTERVAL, MONTHLY, NONE, WEEKLY, YEARLY
    }

    public static class SchedulingDetails {

        private Recurrence recurrence;

        public Recurrence getRecurrence() {
            return recurrence;
        }

        public void setRecurrence(Recurrence recurrence) {
            this.recurrence = recurrence;
        }
    }

    public static class Recurrence {
    }

    private SchedulingDetails schedulingDetails;

    public SchedulingDetails getSchedulingDetails() {
        return schedulingDetails;
    }

    public void setSchedulingDetails(SchedulingDetails schedulingDetails) {
        this.schedulingDetails = schedulingDetails;
    }
}
